/*
 * Base activity for the game screens. Its a() builds the window content as a FrameLayout. The
 * FrameLayout holds the view in d, which draws through c_3, and over it a view made from
 * com.google.android.gms.ads.f, anchored top center. The pause, resume and destroy overrides pass
 * each event on to that view. The options menu gets one entry with id 1, which is consumed here
 * without any action. setScene and setActivity only store references.
 */
package com.lorneto.AdvanceNoiseGenerator;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.anddev.andengine.ui.activity.BaseGameActivity;

public abstract class BasePeace extends BaseGameActivity {

	/**
	 * Null until a() assigns it, so the lifecycle overrides check it before use.
	 */
	private com.google.android.gms.ads.f adView;
	/**
	 * Set at the end of a(). Until then, the local adRequest declared in a() shadows this field.
	 */
	com.google.android.gms.ads.b_2 adRequest;
	private org.anddev.andengine.d.c.b scene;
	Context appContext;
	private Activity activity;

	/**
	 * Uses reflection to set ViewConfiguration's sHasPermanentMenuKey to false, so the system
	 * treats the device as having no hardware menu key.
	 */
	private void hideMenuKey() {
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			Field menuKeyField = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception e) {
			// A missing field or a refused access only prints the trace, and startup carries on
			// with the setting unchanged.
			e.printStackTrace();
		}
	}

	@Override
	protected void a() {
		appContext = this;
		// Runs before any view is set, so the menu key setting is in place before the options menu
		// is built.
		hideMenuKey();

		FrameLayout.LayoutParams adParams;
		FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		adView = new com.google.android.gms.ads.f(this);
		adView.setAdSize(com.google.android.gms.ads.e_2.a);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		com.google.android.gms.ads.b_2 adRequest = new com.google.android.gms.ads.d_2()
				.b(com.google.android.gms.ads.b_2.a)
				.b("INSERT_YOUR_HASHED_DEVICE_ID_HERE").a();

		adView.a(adRequest);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);

		adParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP
						| Gravity.CENTER);

		// d is inherited and must have c_3 as its renderer before it is added to the frame below.
		this.d = new org.anddev.andengine.f.f.i(this);
		d.setRenderer(this.c_3);

		FrameLayout frameLayout = new FrameLayout(this);

		final android.view.ViewGroup.LayoutParams surfaceViewLayoutParams = new android.view.ViewGroup.LayoutParams(
				super.m());
		frameLayout.addView(d,
				surfaceViewLayoutParams);

		// Added after d, so the FrameLayout draws it over d, at the top center given by adParams.
		frameLayout.addView(adView, adParams);

		this.setContentView(frameLayout, frameLayoutParams);

		this.adRequest = adRequest;
		adView.setBackgroundColor(0);
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setScene(org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Id 1 is the id that onMenuItemSelected matches. This class only swallows it, and
		// MainActivity overrides it to share a screenshot.
		menu.add(Menu.NONE, 1, Menu.NONE, "Share");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		Log.d("Base", "onDestroy()");
		if (adView != null) {
			adView.a();
		}
		super.onDestroy();
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			return true;

		default:
			return super.onMenuItemSelected(featureId, item);
		}
	}

	@Override
	public void onPause() {
		Log.d("Base", "onPause()");
		if (adView != null) {
			// Pauses the ad view before super.onPause, mirroring onResume, which resumes it after
			// super.onResume.
			adView.b();
		}
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onResume() {
		Log.d("Base", "onResume()");
		super.onResume();
		if (adView != null) {
			adView.c();
		}
	}

	@Override
	public void onStop() {
		Log.d("Base", "onStop()");
		super.onStop();
	}

}
