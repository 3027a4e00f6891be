/*
 * Holds a position and, after loadResources, two regions for a small knob and its arrow. Both come
 * from one 32x64 atlas, at y 0 and 32, registered through engine.i().
 */
package com.lorneto.AdvanceNoiseGenerator;

import android.content.Context;

import org.anddev.andengine.f.c.a.a_2;
import org.anddev.andengine.f.c.c.b_2;

public class SmallKnob {
	private b_2 knobRegion;
	private b_2 arrowRegion;
	private a_2 atlas;
	private Context context;
	private float y;
	private float x;

	public SmallKnob(Context context, float x, float y) {
		this.context = context;
		this.y = y;
		this.x = x;
	}

	public void loadResources(org.anddev.andengine.c.a_2 engine) {

		atlas = new a_2(32, 64, org.anddev.andengine.f.c.e.f);
		this.knobRegion = org.anddev.andengine.f.c.a.c.a(atlas, context, "knob32.png", 0, 0);
		this.arrowRegion = org.anddev.andengine.f.c.a.c.a(atlas, context, "knobArrow32.png", 0, 32);

		engine.i().a(atlas);

	}

}
