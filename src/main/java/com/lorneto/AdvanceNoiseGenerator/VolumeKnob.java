/*
 * Knob whose value drives one setting of the owning strip's voice, chosen by the strip's channel.
 * Channel 0 sets the voice gain, channels 1 to 3 set filter params 0 to 2, and each also shows a
 * label on the strip's knob.
 */
package com.lorneto.AdvanceNoiseGenerator;

import android.content.Context;
import android.util.Log;

class VolumeKnob extends LargeKnob{
	final ChannelStrip owner;
	
	VolumeKnob(ChannelStrip owner, Context context, 
            float minValue, float maxValue){
		super(context,minValue,maxValue);
		this.owner = owner;
	}
	
	@Override
	public void onProcess(){
        if (owner.channel == 0) {
        	owner.voice.setGain(getValue() / 100.f);
            owner.knob.showText("Vol: " + getValue());
            Log.d("KnobVolume", "Vol: x " + getValue());
        }
        if (owner.channel == 1) {
        	// Channels 1 to 3 scale by 2/100, so a value of 50 gives a filter weight of 1.0, while
        	// on channel 0 it gives a gain of 0.5.
        	owner.voice.filter.setParam(0,getValue() / 100.f*2);
            owner.knob.showText("Low: " + getValue());
            Log.d("KnobVolume", "Low: x " + getValue()/ 100.f);
        }
        if (owner.channel == 2) {
        	owner.voice.filter.setParam(1,getValue() / 100.f*2);
            owner.knob.showText("Mid: " + getValue());            
        }
        if (owner.channel == 3) {
        	owner.voice.filter.setParam(2,getValue() / 100.f*2);
            owner.knob.showText("High: " + getValue());              
        }

	}
}
