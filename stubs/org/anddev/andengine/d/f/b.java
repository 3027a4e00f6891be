// Stand-in for the engine's text (org.anddev.andengine): keeps its string; nothing draws it.
package org.anddev.andengine.d.f;

public class b extends org.anddev.andengine.d.a {
	public String text;

	public b(float x, float y, org.anddev.andengine.f.b.a font, String text) {
		this.text = text;
	}

	/** Blend function; no renderer uses it. */
	public void a(int source, int destination) {
	}

	/** Alpha; no renderer uses it. */
	public void c(float alpha) {
	}
}
