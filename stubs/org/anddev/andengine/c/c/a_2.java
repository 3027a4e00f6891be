// Stand-in for the engine's options (org.anddev.andengine): only the camera is kept.
package org.anddev.andengine.c.c;

public class a_2 {
	public final org.anddev.andengine.c.a.a_2 camera;

	public a_2(boolean fullscreen, b orientation, org.anddev.andengine.c.c.a.c resolutionPolicy,
			org.anddev.andengine.c.a.a_2 camera) {
		this.camera = camera;
	}
}
