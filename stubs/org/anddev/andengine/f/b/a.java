// Stand-in for the engine's font (org.anddev.andengine); no renderer draws with it.
package org.anddev.andengine.f.b;

import android.graphics.Typeface;

public class a {
	public a(org.anddev.andengine.f.c.a.a_2 atlas, Typeface typeface, float size, boolean antiAlias,
			int color) {
	}
}
