// Stand-in for the engine's screen capture (org.anddev.andengine): with no renderer, a capture is
// a plain image of the asked size.
package org.anddev.andengine.d.g;

import android.graphics.Bitmap;

public class d {
	public Bitmap a(int width, int height) {
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}
}
