/*
 * A SmallKnob that also keeps the MainActivity that built it.
 */
package com.lorneto.AdvanceNoiseGenerator;

import android.content.Context;

class MainActivityKnob extends SmallKnob {
	final MainActivity activity;

	MainActivityKnob(MainActivity activity, Context context, float x, float y) {
		super(context, x, y);
		this.activity = activity;

	}

}
