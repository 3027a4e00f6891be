// Stand-in for the engine's scene (org.anddev.andengine): holds its children, sends a touch to the
// touch areas it falls on and then to its listener. Nothing is rendered.
package org.anddev.andengine.d.c;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.e.a.a_2;

public class b {
	public final List<org.anddev.andengine.d.a> children = new ArrayList<org.anddev.andengine.d.a>();
	private final List<org.anddev.andengine.d.e.b> touchAreas = new ArrayList<org.anddev.andengine.d.e.b>();
	private d listener;

	public void a(org.anddev.andengine.d.e.b touchArea) {
		touchAreas.add(touchArea);
	}

	public void a(d listener) {
		this.listener = listener;
	}

	/** Background; no renderer draws it. */
	public void a(org.anddev.andengine.d.c.a.b background) {
	}

	public void b(org.anddev.andengine.d.a child) {
		children.add(child);
	}

	/** Draws the scene; the stand-in has no renderer. */
	protected void a(GL10 gl, org.anddev.andengine.c.a.a_2 camera) {
	}

	/** One frame, as the engine's render thread calls it. */
	public final void b(GL10 gl, org.anddev.andengine.c.a.a_2 camera) {
		a(gl, camera);
	}

	/** A touch in scene units: the topmost touch area under it first, then the listener. */
	public boolean a(a_2 event) {
		for (int n = touchAreas.size() - 1; n >= 0; n--) {
			org.anddev.andengine.d.e.b area = touchAreas.get(n);
			float localX = event.b() - area.x;
			float localY = event.c() - area.y;
			if (localX >= 0 && localY >= 0 && localX < area.region.width && localY < area.region.height
					&& area.a(event, localX, localY)) {
				return true;
			}
		}
		return listener != null && listener.a(this, event);
	}
}
