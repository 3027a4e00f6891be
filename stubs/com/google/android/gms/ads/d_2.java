// Stand-in for the ad request builder (com.google.android.gms.ads).
package com.google.android.gms.ads;

public class d_2 {
	/** Adds a test device. */
	public d_2 b(String deviceId) {
		return this;
	}

	public b_2 a() {
		return new b_2();
	}
}
