/*
 * Draws the first 191 entries of the mixer's ring buffer as a connected trace of 190
 * one-pixel-wide line segments. createLines must run before updateLines, which reads the segments
 * it builds.
 */
package com.lorneto.AdvanceNoiseGenerator;

import com.lorneto.audio.AudioMixer;

public class WaveformView {
	private final int barCount = 191;
	private org.anddev.andengine.d.b.b[] lines =
		new org.anddev.andengine.d.b.b[barCount];
	private static float startX = 600.f;
	private static float baseY = 32.f;
	private AudioMixer audioSource;
	private boolean initialized = false;
	private static float amplitudeScale = 0.002f;
	
	public WaveformView(AudioMixer source) {
		audioSource = source;
	}
	
	private float clampAmplitude(float amplitude) {
		float result = amplitude;
		if (amplitude > 0) {
			if (30 < amplitude) {
				result = 30;
			}
		} else if (amplitude < 0) {
			if (-30 > amplitude) {
				result = -30;
			}
		}
		return result;
	}
	
	public void updateLines() {		
		
		if (audioSource == null) {
			return;
		}
		
		for (int i = 0; i < barCount-1; i++) {
			// Scaled by 0.002, a full-scale sample of 32767 gives 65.5, which clampAmplitude cuts
			// to 30 pixels from baseY.
			float y1 = audioSource.getSample(i) * amplitudeScale;
			float y2 = audioSource.getSample(i+1) * amplitudeScale;
			y1 = clampAmplitude(y1);
			y2 = clampAmplitude(y2);
			lines[i].b(startX+i, baseY+y1, startX+i+1, baseY+y2); 
		}
	}
	
	public void createLines(float sX, float sY, org.anddev.andengine.d.c.b scene) {
		startX = sX;
		baseY = sY;
		
		// Segment i joins x = startX + i to startX + i + 1 and lies flat at baseY until the first
		// update.
		for (int i = 0; i < barCount-1; i++) {
			lines[i] = new org.anddev.andengine.d.b.b(startX+i, baseY, startX+i+1, baseY, 1);
			lines[i].a(0,1,0,.75f);
			scene.b(lines[i]);
		}
	}

}
