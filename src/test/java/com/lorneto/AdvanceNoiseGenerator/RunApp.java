/*
 * Keeps the app alive for about three seconds. Each of sixty rounds sleeps 50 ms so the noise
 * thread can play, then advances the main looper 50 ms so queued engine frames run. After that the
 * activity is paused, stopped and destroyed in order.
 */
package com.lorneto.AdvanceNoiseGenerator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app in Robolectric, its host here: a few seconds of noise, then pause and destroy. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws InterruptedException {
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		for (int n = 0; n < 60; n++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		app.pause().stop().destroy();
	}
}
