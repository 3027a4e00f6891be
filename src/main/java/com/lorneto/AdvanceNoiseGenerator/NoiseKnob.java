package com.lorneto.AdvanceNoiseGenerator;

import android.util.Log;

import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.f.c.c.b_2;

/**
 * Rotary knob whose angle stays within 15 to 345 and is reported to the listener as a stepped
 * index.
 */
public class NoiseKnob  extends org.anddev.andengine.d.e.b {
	private final float minValue = 15.f;
    private final float maxValue = 345.f;
    private final float midValue = 172.5f;
    private final float scale = 0.003030303f; // 1 / (maxValue - minValue)
    private float startX = 0.0f;    
    private float startY = 0.0f;
    private float startValue = 0.0f;
    private float fraction = 0.0f;
    private float angle = 0.f;
    private float offset = 0.f;
    private float stepScale = 0.f;
    private ValueListener listener = null;   

    // offset and stepScale map the knob fraction to an index.
    public NoiseKnob(final float pX, final float pY, 
            final b_2 pTextureRegion, float offset, float stepScale) {
        super(pX,pY,pTextureRegion);
        this.offset = offset;
        this.stepScale = stepScale;
    }

    // Updates the angle from the drag distance, clamped to the knob range.
    public float updateAngle(final float pX, final float pY){
    	// Drag distance is the change in (x - y) since the first branch of the touch handler. The
    	// angle rises as x grows or y shrinks, one unit of angle per unit of distance.
    	float diff = pX-pY;
    	diff  = diff-(startX-startY);
    	
        System.out.println("Diff:" + diff);
        // Relative to the angle held when the drag began, so each drag continues from where the
        // knob was left.
        angle = (1.0f * diff) + startValue;
        
    	if (angle > maxValue)
    		angle = maxValue;
    	if (angle < minValue)
    		angle = minValue;    	
        b(angle);
        processValue(angle);
    	
        return angle;
	}
    
    // custom method after knob output processed.
    public void onProcess(){
		Log.d("onProcess","SpliteKnob");
	}
    
    // setter for listener
    public void setListener(ValueListener p){
    	listener = p;
    }

    // passes the text on to the listener.
    public void showText(String s) {
    	// A listener must be set first, since this call has no null check.
    	listener.onStatus(s);
	}


    // touch support to rotate the knob.
    @Override
    public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The first branch records the start point and makes this knob active. The second turns
        // whichever knob is active, which need not be this one. The third clears it.
        if(pSceneTouchEvent.f()) {
            startX = pSceneTouchEvent.b();
            startY = pSceneTouchEvent.c();
            startValue  = angle;           
            MainActivity.setActiveKnob(this);
        } else if (pSceneTouchEvent.h()) {
          // Routing through the active knob keeps a drag turning the knob it started on.
          NoiseKnob activeKnob = MainActivity.getActiveKnob();
          if (activeKnob != null) {
        	  System.out.println("Start Knob:" + activeKnob.startX + "," + activeKnob.startY);
        	  System.out.println("Moving Knob:" + pSceneTouchEvent.b() + "," + pSceneTouchEvent.c());
	          activeKnob.updateAngle(pSceneTouchEvent.b(), 
	        		  pSceneTouchEvent.c());
          }
        } else if(pSceneTouchEvent.g()) {
          MainActivity.clearActiveKnob();
        }
        // The event is always consumed.
        return true;
    }
	
    // Keeps the angle, turns the arrow to it and reports its index to the listener.
    public void processValue(float angle) {
        Log.d("inner knob process:",  "" + angle);
        this.angle = angle;
        b(angle);
        // Until a listener is set, the index is not reported.
        if (listener != null)
        	listener.onStatus(""+getIndex());
        Log.d("display",listener == null ? "true": "false" );
        onProcess();
    }
    
    public float getFraction() {
    	// 15 gives 0, 172.5 gives about 0.5, and 345 gives 330 * 0.00303, about 1.0.
    	fraction = scale * (angle-minValue);
    	return fraction;
    }
    
    public int getIndex() {
    	// For example, fraction 0.5, stepScale 10 and offset 2 give floor(5) - 2 = 3.
    	return (int)(Math.floor(getFraction() * stepScale)-offset);
    }
}
