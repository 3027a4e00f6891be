/*
 * Pairs a VolumeKnob with a ValueDisplay for one channel of a shared NoiseVoice. The channel
 * number picks the knob's starting value and label. loadResources must run before place, because
 * place builds sprites from the regions loaded there.
 */
package com.lorneto.AdvanceNoiseGenerator;

import android.content.Context;

import com.lorneto.audio.NoiseVoice;

import org.anddev.andengine.c.a_2;

public class ChannelStrip {
	LargeKnob knob;
	private ValueDisplay display;
	NoiseVoice voice;
	int channel = 0;
	private Context context;

	public ChannelStrip(Context context,
			NoiseVoice voice, int channel) {
		this.context = context;
		this.voice = voice;
		this.channel = channel;

		display = new ValueDisplay(this.context);
		knob = new VolumeKnob(this, this.context, 0.0f, 100f);
	}

	public void place(int x, int y, org.anddev.andengine.d.c.b scene) {
		knob.place(x, y, scene);
		// The display sits 16 pixels left of the knob and 35 above it. A knob at (100, 300) puts
		// it at (84, 265).
		display.place(x - 16, y - 32 - 3, 1, scene);
		// Set after knob.place, because setListener acts on the NoiseKnob that place creates.
		knob.setListener(display);

		// A channel outside 0 to 3 gets no starting value and no label.
		if (channel == 0) {
			knob.setValue(20f);
			knob.showText("Vol: 20");
		} else if (channel == 1) {
			knob.setValue(70f);
			knob.showText("Low: 50");
		} else if (channel == 2) {
			knob.setValue(70f);
			knob.showText("Mid: 50");
		} else if (channel == 3) {
			knob.setValue(70f);
			knob.showText("High: 50");
		}
	}

	public void loadResources(a_2 engine) {
		knob.loadResources(engine);
		display.loadResources(engine);

	}

}
