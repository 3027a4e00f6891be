/*
 * Checks Filter on interleaved stereo shorts, processed in place. The default weights pass the
 * input through delayed by three frames. A low weight of 0 removes most of a steady level, and a
 * weight of 2 saturates at 32767 rather than wrapping.
 */
package com.lorneto.audio.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class FilterTest {

	@Test
	public void flatDefaultDelaysEachChannelThreeSamples() {
		short[] input = new short[40];
		for (int i = 0; i < input.length; i++) {
			// Signs alternate and magnitudes step by 700 modulo 9000, so neighbouring samples
			// differ and a shift shows: sample 3 is -2100.
			input[i] = (short) ((i % 2 == 0 ? 1 : -1) * (i * 700 % 9000));
		}
		short[] output = input.clone();
		new Filter().filterSamples(output, output.length);
		for (int i = 0; i < input.length; i++) {
			// Three frames of two channels is six samples, so the first six come out 0, with a
			// tolerance of 2 for rounding.
			assertEquals("sample " + i, i < 6 ? 0 : input[i - 6], output[i], 2);
		}
	}

	@Test
	public void bandWeightChangesTheOutput() {
		short[] steady = new short[400];
		Arrays.fill(steady, (short) 10000);
		short[] flat = steady.clone();
		new Filter().filterSamples(flat, flat.length);
		Filter noLow = new Filter();
		noLow.setParam(0, 0.f);
		noLow.filterSamples(steady, steady.length);
		assertEquals(10000, flat[399], 2);
		// With the low weight at 0, a steady 10000 ends below 500, while the flat filter keeps it.
		assertTrue(Math.abs(steady[399]) < 500);
	}

	@Test
	public void loudOutputClipsInsteadOfWrapping() {
		short[] loud = new short[400];
		Arrays.fill(loud, (short) 30000);
		Filter doubled = new Filter();
		doubled.setParam(0, 2.f);
		doubled.filterSamples(loud, loud.length);
		// 30000 doubled is 60000, which as a short would wrap negative, so both channels must read
		// 32767.
		assertEquals(32767, loud[398]);
		assertEquals(32767, loud[399]);
	}
}
