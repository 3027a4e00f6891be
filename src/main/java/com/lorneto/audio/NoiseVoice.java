/*
 * Makes each block of noise in three passes over one reused buffer: uniform random samples, then
 * the shared Filter in place, then scaling by gain. setBufferSize must come before process, with a
 * size of at least numSamples, since the buffer starts empty. The filter field is public so its
 * band weights can be changed from outside between blocks.
 */
package com.lorneto.audio;

import java.util.Random;

import com.lorneto.audio.filter.Filter;

/**
 * The app's noise voice: white noise through the band filter, scaled by the gain.
 */
public class NoiseVoice implements AudioSource {
	public final Filter filter = new Filter();
	private final Random random = new Random();
	private short[] buffer = new short[0];
	private float gain = 1.f;

	public void setGain(float gain) {
		this.gain = gain;
	}

	@Override
	public void setBufferSize(int size) {
		buffer = new short[size];
	}

	@Override
	public short[] getBuffer() {
		return buffer;
	}

	@Override
	public void process(int numSamples) {
		// Half of full scale, so that band weights up to 2 seldom reach the filter's clip.
		for (int n = 0; n < numSamples; n++) {
			// nextInt(32768) gives 0 to 32767, so the samples run from -16384 to 16383.
			buffer[n] = (short) (random.nextInt(32768) - 16384);
		}
		filter.filterSamples(buffer, numSamples);
		for (int n = 0; n < numSamples; n++) {
			// The cast truncates toward zero: a sample of 10000 at gain 0.11 becomes 1100.
			buffer[n] = (short) (buffer[n] * gain);
		}
	}
}
