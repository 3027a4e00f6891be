// Stand-in for the engine's render view (org.anddev.andengine): draws nothing; its touches go to
// the engine.
package org.anddev.andengine.f.f;

import android.content.Context;
import android.view.View;

public class i extends View {
	public i(Context context) {
		super(context);
	}

	public void setRenderer(org.anddev.andengine.c.a_2 engine) {
		setOnTouchListener(engine);
	}
}
