// Stand-in for the engine's changeable text (org.anddev.andengine).
package org.anddev.andengine.d.f;

public class a extends b {
	public a(float x, float y, org.anddev.andengine.f.b.a font, String text, int maxLength) {
		super(x, y, font, text);
	}

	public void a(String text) {
		this.text = text;
	}
}
