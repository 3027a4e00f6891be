// Stand-in for the ad request (com.google.android.gms.ads).
package com.google.android.gms.ads;

public class b_2 {
	/** Test device id of an emulator. */
	public static final String a = "emulator";
}
