// Stand-in for the engine's line (org.anddev.andengine): keeps its end points; nothing draws it.
package org.anddev.andengine.d.b;

public class b extends org.anddev.andengine.d.a {
	public float x1;
	public float y1;
	public float x2;
	public float y2;

	public b(float x1, float y1, float x2, float y2, float lineWidth) {
		b(x1, y1, x2, y2);
	}

	public void b(float x1, float y1, float x2, float y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	/** Colour; no renderer uses it. */
	public void a(float red, float green, float blue, float alpha) {
	}
}
