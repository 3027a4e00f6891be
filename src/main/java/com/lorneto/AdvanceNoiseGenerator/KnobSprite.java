package com.lorneto.AdvanceNoiseGenerator;

import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.f.c.c.b_2;

/**
 * Arrow sprite of a LargeKnob. Passes onProcess and touch events back to its owner.
 */
class KnobSprite extends NoiseKnob {
	final LargeKnob owner;
	
    KnobSprite(LargeKnob owner,float x, float y,b_2 region,float minValue,float maxValue) {
            super(x,y,region,minValue,maxValue);
            this.owner = owner;

    }
    @Override
    public void onProcess() {
        owner.onProcess() ;

      
}
    @Override
    public boolean a(a_2 pTouchEvent,
    				float pX, float pY) {
    	// Base handling runs before the owner sees the touch, and the touch is always reported
    	// handled.
    	super.a(pTouchEvent, pX,pY);
    	owner.onTouch(pTouchEvent, pX,pY);
    	
    	
    	return true;
    }
}
