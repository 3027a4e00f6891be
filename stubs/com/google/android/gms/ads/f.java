// Stand-in for the ad banner (com.google.android.gms.ads): an empty view that loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class f extends View {
	public f(Context context) {
		super(context);
	}

	public void setAdSize(e_2 size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** Loads an ad: none here. */
	public void a(b_2 request) {
	}

	/** Destroy. */
	public void a() {
	}

	/** Pause. */
	public void b() {
	}

	/** Resume. */
	public void c() {
	}
}
