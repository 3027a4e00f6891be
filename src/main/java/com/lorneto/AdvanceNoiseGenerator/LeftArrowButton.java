/*
 * A sprite that passes every touch to its owning ValueDisplay's onTouch and returns true whatever
 * that returns.
 */
package com.lorneto.AdvanceNoiseGenerator;

import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.f.c.c.b_2;

class LeftArrowButton extends org.anddev.andengine.d.e.b {
	final ValueDisplay owner;
	
	LeftArrowButton(ValueDisplay owner,float x, float y,b_2 region) {
		super(x, y, region);
		this.owner = owner;

	}

	@Override
	public boolean a(a_2 pTouchEvent,
			float pX, float pY) {
		owner.onTouch(pTouchEvent, pX, pY);
	
	
		return true;
	}
}
