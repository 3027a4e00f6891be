/*
 * Checks AudioMixer with Level sources, each filling its buffer with one constant. Mixing sums the
 * sources and clips to ±32767, and with a buffer size of 8192, getSample reads a ring that wraps
 * from slot 8191 back to 0.
 */
package com.lorneto.audio;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class AudioMixerTest {

	/** A source that gives the same sample throughout. */
	static class Level implements AudioSource {
		short value;
		short[] buffer;

		Level(int value) {
			this.value = (short) value;
		}

		public void setBufferSize(int size) {
			buffer = new short[size];
		}

		public short[] getBuffer() {
			return buffer;
		}

		public void process(int numSamples) {
			Arrays.fill(buffer, 0, numSamples, value);
		}
	}

	private static short mix(int a, int b) {
		AudioMixer mixer = new AudioMixer();
		mixer.addSource(new Level(a));
		// One source is added before setBufferSize and one after, so both paths must size a
		// source's buffer.
		mixer.setBufferSize(4);
		mixer.addSource(new Level(b));
		mixer.process(4);
		return mixer.getBuffer()[3];
	}

	@Test
	public void sumsSourcesAndClipsToSixteenBits() {
		// 20000 + (-5000) = 15000. In the next two lines, 40000 clips to 32767 and -40000 clips to
		// -32767, not -32768.
		assertEquals(15000, mix(20000, -5000));
		assertEquals(32767, mix(20000, 20000));
		assertEquals(-32767, mix(-20000, -20000));
	}

	@Test
	public void ringWrapsAfterItsLastSlot() {
		AudioMixer mixer = new AudioMixer();
		Level level = new Level(100);
		mixer.addSource(level);
		mixer.setBufferSize(8192);
		// Fills slots 0 to 8189 with 100.
		mixer.process(8190);
		level.value = 200;
		// These four land in 8190, 8191, 0 and 1, so slot 2 keeps the first pass.
		mixer.process(4);
		assertEquals(100, mixer.getSample(8189));
		assertEquals(200, mixer.getSample(8191));
		assertEquals(200, mixer.getSample(1));
		assertEquals(100, mixer.getSample(2));
	}
}
