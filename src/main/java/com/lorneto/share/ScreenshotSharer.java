/*
 * Takes a capture at the display's pixel size and writes it as a JPEG of quality 90 to a file in
 * the external storage root. It then starts a chooser around a send intent whose stream is that
 * file's URI, so the result returns to the activity under requestCode. An IOException while
 * writing is logged and ends the call before any intent is built, so nothing is offered. A file of
 * the same name is overwritten.
 */
package com.lorneto.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a capture of the screen as a JPEG on external storage, where other apps can read it, and
 * offers it to them through a chooser.
 */
public class ScreenshotSharer {

	public static void share(String fileName, Activity activity,
			org.anddev.andengine.d.c.b scene, org.anddev.andengine.d.g.d capture,
			org.anddev.andengine.c.a_2 engine, int requestCode) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		Bitmap screen = capture.a(metrics.widthPixels, metrics.heightPixels);
		File file = new File(Environment.getExternalStorageDirectory(), fileName);
		try {
			FileOutputStream out = new FileOutputStream(file);
			screen.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			Log.e("ScreenshotSharer", "Could not save " + file, e);
			return;
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		// The type matches the format written above, so receivers that accept image/jpeg are the
		// ones offered.
		send.setType("image/jpeg");
		send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		activity.startActivityForResult(Intent.createChooser(send, "Share"), requestCode);
	}
}
