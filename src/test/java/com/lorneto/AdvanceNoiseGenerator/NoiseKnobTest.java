/*
 * Drives one NoiseKnob directly. A drag of 400 either way pins the angle at 345 or 15, and the
 * returned angle matches rotation. The index is -2 at the low stop and 3 after a drag of 200 back.
 */
package com.lorneto.AdvanceNoiseGenerator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoiseKnobTest {

	@Test
	public void angleStaysWithinRangeAndMapsToIndex() {
		NoiseKnob knob = new NoiseKnob(0, 0, new org.anddev.andengine.f.c.c.b_2(64, 64), 2, 10);
		assertEquals(345f, knob.updateAngle(400, 0), 0);
		assertEquals(345f, knob.rotation, 0);
		assertEquals(15f, knob.updateAngle(-400, 0), 0);
		assertEquals(-2, knob.getIndex());
		knob.updateAngle(200, 0);
		assertEquals(3, knob.getIndex());
	}

}
