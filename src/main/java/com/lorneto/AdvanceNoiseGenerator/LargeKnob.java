/*
 * A rotary control made of a static knob sprite with a KnobSprite arrow over it. The arrow keeps a
 * range from minValue to maxValue, which is 0 to 32 by default. loadResources fills the two
 * regions, and place builds the sprites and creates noiseKnob. setListener, showText, getIndex and
 * getValue all act on noiseKnob, so they need place first. setValue does nothing before place.
 */
package com.lorneto.AdvanceNoiseGenerator;

import android.content.Context;
import android.util.Log;

import org.anddev.andengine.f.c.a.a_2;
import org.anddev.andengine.f.c.c.b_2;

public class LargeKnob {
	private NoiseKnob noiseKnob;
	private b_2 knobRegion;
	private b_2 arrowRegion;
	private Context context;
	private float maxValue;
	private float minValue;
	private a_2 atlas;

	public LargeKnob(Context context) {
		this.context = context;
		this.maxValue = 32.0f;
		this.minValue = 0.0f;

	}
	public LargeKnob(Context context, float minValue, float maxValue) {
		this.context = context;
		this.maxValue = maxValue;
		this.minValue = minValue;
	}
	public void onProcess() {
		Log.d("onProcess", "Knob64");
	}

	public void setValue(float value) {
		Log.d("Knob64 setParam", ""+value);
		if(noiseKnob!=null){
			// Maps the value onto an angle. With minValue 0 and maxValue 100, a value of 20 gives
			// 20/100*(360-100-0)-0 = 52, and 70 gives 182.
			value = ((value/(maxValue-minValue))*(360-maxValue-minValue))+(-minValue);
			noiseKnob.processValue(value);
		}
	}

	public void place(int x, int y, org.anddev.andengine.d.c.b scene) {

		org.anddev.andengine.d.e.b knob = new org.anddev.andengine.d.e.b(x, y, knobRegion);
		noiseKnob = new KnobSprite(this, x , y ,
				arrowRegion,minValue,maxValue);
		// Only the arrow goes to scene.a. Both sprites go to scene.b, the base knob first.
		scene.a(noiseKnob);

		scene.b(knob);
		scene.b(noiseKnob);

	}

	public void setListener(ValueListener valueDisplay) {
		noiseKnob.setListener(valueDisplay);

	}

	public void showText(String string) {
		noiseKnob.showText(string);

	}

	public void loadResources(org.anddev.andengine.c.a_2 engine) {

		// A 64x128 atlas with the knob image at y 0 and the arrow image at y 64.
		atlas = new a_2(64, 128,
				org.anddev.andengine.f.c.e.f);
		this.knobRegion = org.anddev.andengine.f.c.a.c.a(atlas, context, "knob64.png", 0, 0);
		this.arrowRegion = org.anddev.andengine.f.c.a.c.a(atlas, context, "knobArrow64.png", 0, 64);

		engine.i().a(atlas);

	}

	/**
	 * Called by KnobSprite's touch handler after its own super.a. It only logs the touch point.
	 */
	public boolean onTouch(org.anddev.andengine.e.a.a_2 pTouchEvent, float pX, float pY) {
		Log.d("button Class", "Hit" + pX + ":" + pY);
		return true;
	}

	public int getIndex() {
		return noiseKnob.getIndex();
	}

	/**
	 * Returns the same int as getIndex.
	 */
	public int getValue() {
		return getIndex();
	}

}
