// Stand-in for the engine's texture region factory (org.anddev.andengine): a region takes the size
// of its image, read from the assets under the base path, so a missing image fails.
package org.anddev.andengine.f.c.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.f.c.c.b_2;

public class c {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static b_2 a(a_2 atlas, Context context, String name, int x, int y) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try {
			InputStream in = context.getAssets().open(basePath + name);
			BitmapFactory.decodeStream(in, null, bounds);
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing image " + basePath + name, e);
		}
		// The x and y given go unused here, while the engine's factory places the region at that
		// position in the atlas.
		return new b_2(bounds.outWidth, bounds.outHeight);
	}
}
