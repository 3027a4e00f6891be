// Stand-in for the engine's game activity (org.anddev.andengine): a plain replacement, no GL.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Builds the engine with b(), sets the content with a(), loads resources with c(), hands the
 * scene from d() to the engine and then calls e().
 */
public abstract class BaseGameActivity extends Activity {
	protected org.anddev.andengine.c.a_2 c_3;
	protected org.anddev.andengine.f.f.i d;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		c_3 = b();
		a();
		// Resources and the scene load here in onCreate, while the engine's own activity loads
		// them on its first resume.
		c();
		c_3.a(d());
		e();
	}

	protected abstract void a();

	public abstract org.anddev.andengine.c.a_2 b();

	public abstract void c();

	public abstract org.anddev.andengine.d.c.b d();

	public abstract void e();

	/** Layout of the render view: the whole frame. */
	protected FrameLayout.LayoutParams m() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
	}
}
