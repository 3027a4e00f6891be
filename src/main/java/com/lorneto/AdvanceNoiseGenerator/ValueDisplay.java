/*
 * Shows a row of touchable pieces, each 32 pixels apart: a left cap, segmentCount middle pieces
 * and a right cap, with a text over them for the latest status message. loadResources must run
 * before place, because place reads font and the three regions. onStatus needs place first,
 * because it writes to text. Every piece sends its touches to onTouch, which only logs the
 * coordinates.
 */
package com.lorneto.AdvanceNoiseGenerator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import org.anddev.andengine.f.c.a.a_2;
import org.anddev.andengine.f.c.c.b_2;

public class ValueDisplay implements ValueListener {
	private a_2 fontAtlas;
	private b_2 middleRegion;
	private b_2 leftRegion;
	private b_2 rightRegion;
	private a_2 spriteAtlas;
	private org.anddev.andengine.f.b.a font;
	private org.anddev.andengine.d.f.a text;
	private String prefix = "";
	private Context context;

	public ValueDisplay(Context context) {
		this.context = context;
	}

	public void place(int x, int y, int segmentCount, org.anddev.andengine.d.c.b scene) {
		// The text starts 15 pixels right of and 10 below the left cap's corner.
		text = new org.anddev.andengine.d.f.a(x+15, y + 10, font, "", 50);

		LeftArrowButton leftBtn = new LeftArrowButton(this, x, y,
				leftRegion);
		// With one segment at x 84, the middle piece lands at 116 and the right cap at 148.
		RightArrowButton rightBtn = new RightArrowButton(this,
				x + (segmentCount + 1) * 32, y, rightRegion);

		// Fixed at 32 entries, so a segmentCount above 32 throws ArrayIndexOutOfBoundsException.
		SegmentButton[] segments = new SegmentButton[32];

		for (int i = 0; i < segmentCount; i++) {
			segments[i] = new SegmentButton(this, x + (i + 1) * 32,
					y, middleRegion);
			// Each middle piece and both caps go to scene.a and scene.b. The text goes only to
			// scene.b.
			scene.a(segments[i]);
			scene.b(segments[i]);
		}

		scene.a(leftBtn);
		scene.a(rightBtn);
		scene.b(leftBtn);
		scene.b(rightBtn);
		scene.b(text);

	}

	@Override
	public void onStatus(String msg) {
		// The message is shown after prefix.
		text.a(prefix + msg);

	}

	public void loadResources(org.anddev.andengine.c.a_2 engine) {

		fontAtlas = new a_2(256, 256,
				org.anddev.andengine.f.c.e.f);

		// A red 17-point font in its own 256x256 atlas, registered through engine.i() and
		// engine.j().
		font = new org.anddev.andengine.f.b.a(fontAtlas, Typeface.create(
				Typeface.DEFAULT, Typeface.NORMAL), 17, true, Color.RED);

		engine.i().a(fontAtlas);
		engine.j().a(font);

		// A 32x128 atlas with the left cap, right cap and middle piece at y 0, 32 and 64.
		spriteAtlas = new a_2(32, 128, org.anddev.andengine.f.c.e.f);
		this.leftRegion = org.anddev.andengine.f.c.a.c.a(spriteAtlas, context, "displayL32.png", 0, 0);
		this.rightRegion = org.anddev.andengine.f.c.a.c.a(spriteAtlas, context, "displayR32.png", 0, 32);
		this.middleRegion = org.anddev.andengine.f.c.a.c
				.a(spriteAtlas, context, "displayM32.png", 0, 64);

		engine.i().a(spriteAtlas);

	}

	public boolean onTouch(org.anddev.andengine.e.a.a_2 pTouchEvent, float pX, float pY) {
		Log.d("button Class", "Hit" + pX + ":" + pY);
		return true;
	}

}
