/*
 * Receives status text, such as a knob's index or a label.
 */
package com.lorneto.AdvanceNoiseGenerator;

public interface ValueListener {
	void onStatus(String status);
}
