// Stand-in for the ad banner's size (com.google.android.gms.ads).
package com.google.android.gms.ads;

public class e_2 {
	public static final e_2 a = new e_2();
}
