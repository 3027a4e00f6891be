// Stand-in for the engine (org.anddev.andengine): no GL rendering. Touches on the render view reach
// the scene in camera units, and while it runs every frame calls the scene's draw on the main looper.
package org.anddev.andengine.c;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

public class a_2 implements View.OnTouchListener {
	private static final long FRAME_MILLIS = 16;
	private final org.anddev.andengine.c.a.a_2 camera;
	private final org.anddev.andengine.f.c.d textures = new org.anddev.andengine.f.c.d();
	private final org.anddev.andengine.f.b.b fonts = new org.anddev.andengine.f.b.b();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private org.anddev.andengine.d.c.b scene;
	private boolean running;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			scene.b(null, camera);
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public a_2(org.anddev.andengine.c.c.a_2 options) {
		this.camera = options.camera;
	}

	/** Whether the engine runs. */
	public boolean a() {
		return running;
	}

	/** Registers an update handler; the stand-in runs none. */
	public void a(org.anddev.andengine.d.g.c handler) {
	}

	/** Takes the scene that frames draw and touches reach. */
	public void a(org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
	}

	/** Starts the frames. */
	public void b() {
		if (!running) {
			running = true;
			handler.post(frame);
		}
	}

	/** Stops the frames. */
	public void c() {
		running = false;
		handler.removeCallbacks(frame);
	}

	public org.anddev.andengine.f.c.d i() {
		return textures;
	}

	public org.anddev.andengine.f.b.b j() {
		return fonts;
	}

	/** Converts a touch on the render view from pixels into camera units and hands it to the scene. */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return scene.a(new org.anddev.andengine.e.a.a_2(event.getActionMasked(),
				camera.x + event.getX() * camera.width / view.getWidth(),
				camera.y + event.getY() * camera.height / view.getHeight()));
	}
}
