/*
 * Loads a red 10-point font and three 32-pixel button images for a bottom button row. As a
 * ValueListener, it forwards each status message to text.a.
 */
package com.lorneto.AdvanceNoiseGenerator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import org.anddev.andengine.f.c.a.a_2;
import org.anddev.andengine.f.c.c.b_2;

public class BottomButtonPanel implements ValueListener {
	private a_2 fontAtlas;
	private b_2 buttonRegion;
	private b_2 leftArrowRegion;
	private b_2 rightArrowRegion;
	private a_2 spriteAtlas;
	private org.anddev.andengine.f.b.a font;
	private org.anddev.andengine.d.f.a text;
	public org.anddev.andengine.d.e.b sprite = null;
	private Context context;
	
	public BottomButtonPanel(Context context){
		this.context = context;
	}

	@Override
	public void onStatus(String msg) {
		text.a(msg);
	}

	public void loadResources(org.anddev.andengine.c.a_2 engine) {

		// The font gets its own 256x256 atlas. The atlas goes to engine.i() and the font to
		// engine.j().
		fontAtlas = new a_2(256, 256,
				org.anddev.andengine.f.c.e.f);

		font = new org.anddev.andengine.f.b.a(fontAtlas, Typeface.create(
				Typeface.DEFAULT, Typeface.NORMAL), 10, true, Color.RED);

		engine.i().a(fontAtlas);
		engine.j().a(font);

		// A 32x128 atlas with the left arrow, button and right arrow stacked at y offsets 0, 32
		// and 64.
		spriteAtlas = new a_2(32, 128, org.anddev.andengine.f.c.e.f);
		this.leftArrowRegion = org.anddev.andengine.f.c.a.c.a(spriteAtlas, context, "bottonArrowL32.png", 0, 0);
		this.buttonRegion = org.anddev.andengine.f.c.a.c.a(spriteAtlas, context, "botton32.png", 0, 32);
		this.rightArrowRegion = org.anddev.andengine.f.c.a.c.a(spriteAtlas, context, "bottonArrowR32.png", 0, 64);
		
		engine.i().a(spriteAtlas);
	}

}
