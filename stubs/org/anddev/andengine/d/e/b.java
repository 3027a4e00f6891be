// Stand-in for the engine's sprite (org.anddev.andengine): a region placed at x, y, with a
// rotation; it claims no touch unless a subclass does.
package org.anddev.andengine.d.e;

public class b extends org.anddev.andengine.d.a {
	public final float x;
	public final float y;
	public final org.anddev.andengine.f.c.c.b_2 region;
	public float rotation;

	public b(float x, float y, org.anddev.andengine.f.c.c.b_2 region) {
		this.x = x;
		this.y = y;
		this.region = region;
	}

	public void b(float rotation) {
		this.rotation = rotation;
	}

	/** A touch on this sprite, in its own units; true claims it. */
	public boolean a(org.anddev.andengine.e.a.a_2 event, float localX, float localY) {
		return false;
	}
}
