/*
 * A scene that refreshes activity.waveform's lines before each call to the parent's a(GL10,
 * camera). Any exception from that call is caught and dropped, so it does not propagate.
 */
package com.lorneto.AdvanceNoiseGenerator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.c.a.a_2;

class ScreenScene extends org.anddev.andengine.d.c.b {
	final MainActivity activity;

	ScreenScene(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected void a(GL10 pGL, a_2 pCamera) {
		activity.waveform.updateLines();
		
		try {
			super.a(pGL, pCamera);
		} catch (Exception e) {
			
		}
	}
}
