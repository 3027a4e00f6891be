/*
 * A 64-pixel version of the display row: a left cap, segmentCount middle pieces and a right cap.
 * They are plain sprites with no touch handling and no text. onStatus ignores every message.
 * loadResources must run before place, because place reads the three regions.
 */
package com.lorneto.AdvanceNoiseGenerator;

import android.content.Context;

import org.anddev.andengine.f.c.a.a_2;
import org.anddev.andengine.f.c.c.b_2;

public class WideValueDisplay implements ValueListener {
	private b_2 leftRegion;
	private b_2 rightRegion;
	private b_2 middleRegion;
	private a_2 atlas;
	private Context context;

	public WideValueDisplay(Context context) {
		this.context = context;
	}

	public void place(int x, int y, int segmentCount, org.anddev.andengine.d.c.b scene) {
		org.anddev.andengine.d.e.b leftBtn = new org.anddev.andengine.d.e.b(x, y, leftRegion);
		// The right cap sits after all the middle pieces. With x 140 and one segment, the middle
		// piece is at 204 and the right cap at 268.
		org.anddev.andengine.d.e.b rightBtn = new org.anddev.andengine.d.e.b(x + (segmentCount + 1) * 64, y, rightRegion);

		// Fixed at 64 entries, so a segmentCount above 64 throws ArrayIndexOutOfBoundsException.
		org.anddev.andengine.d.e.b[] segments = new org.anddev.andengine.d.e.b[64];

		for (int i = 0; i < segmentCount; i++) {
			segments[i] = new org.anddev.andengine.d.e.b(x + (i + 1) * 64, y, middleRegion);

			scene.b(segments[i]);
		}

		scene.b(leftBtn);
		scene.b(rightBtn);

	}

	@Override
	public void onStatus(String msg) {

	}

	public void loadResources(org.anddev.andengine.c.a_2 engine) {
		// A 64x256 atlas with the left cap, right cap and middle piece at y 0, 64 and 128.
		atlas = new a_2(64, 256, org.anddev.andengine.f.c.e.f);
		this.leftRegion = org.anddev.andengine.f.c.a.c.a(atlas, context, "displayL64.png", 0,
				0);
		this.rightRegion = org.anddev.andengine.f.c.a.c.a(atlas, context, "displayR64.png", 0, 64);
		this.middleRegion = org.anddev.andengine.f.c.a.c.a(atlas, context, "displayM64.png", 0,
				128);

		engine.i().a(atlas);

	}

}
