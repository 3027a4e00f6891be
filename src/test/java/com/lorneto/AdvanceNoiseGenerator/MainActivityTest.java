/*
 * Runs MainActivity under Robolectric and checks the screen it builds and the audio it writes. It
 * also checks how knob drags change labels, gain and filter bands, along with the waveform lines,
 * sharing and teardown. Each test gets a fresh activity from setup(), which takes it through
 * create, start and resume, and closes it afterwards unless the test destroyed it. Private state
 * is read by reflection through field(). The AudioTrack shadow records each write into static
 * fields that tests poll from their own thread while the noise thread keeps writing.
 */
package com.lorneto.AdvanceNoiseGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.lorneto.audio.AudioMixer;
import com.lorneto.audio.NoiseThread;
import com.lorneto.audio.NoiseVoice;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/** The app's jobs, through MainActivity as Android starts it, with touches on its render view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.RecordingAudioTrack.class)
public class MainActivityTest {

	/** Sees the samples written to the audio output, paced like a device. */
	@Implements(AudioTrack.class)
	public static class RecordingAudioTrack extends ShadowAudioTrack {
		/**
		 * Static so tests reach them without the shadow instance, and volatile because the noise
		 * thread writes them while the test thread reads.
		 */
		static volatile String format;
		static volatile short[] last;
		static volatile int writes;
		@RealObject
		AudioTrack track;

		@Implementation
		protected int native_write_short(short[] data, int offset, int size, int fmt, boolean blocking) {
			// Sample rate, channel count and encoding, compared as one string in
			// noiseIsWrittenToTheAudioOutput.
			format = track.getSampleRate() + "/" + track.getChannelCount() + "/" + track.getAudioFormat();
			last = Arrays.copyOfRange(data, offset, offset + size);
			writes++;
			try {
				// Sleeps for the playing time of the block: size shorts over two channels at 44100
				// frames a second, so 7056 shorts take 7056 * 1000 / 88200 = 80 ms.
				Thread.sleep(size * 1000L / (2 * 44100));
			} catch (InterruptedException e) {
				// Restores the interrupt flag so the writing thread can still see it.
				Thread.currentThread().interrupt();
			}
			// Reporting every short as written means the track never sees a partial write.
			return size;
		}
	}

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		// The static counter outlives a test, so each launch starts it from zero.
		RecordingAudioTrack.writes = 0;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void close() {
		// Tests that already destroyed the activity are left alone, so the lifecycle is not driven
		// twice.
		if (!activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		// Walks up the superclasses, so fields declared in BaseGameActivity, such as c_3 and d,
		// are found too.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				// Unchecked: a wrong type surfaces as a ClassCastException where the caller
				// assigns the result.
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) {
				// look further up
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	/** A touch at a point in scene units, sent to the render view in pixels. */
	private void touch(int action, float x, float y) {
		View view = field(activity, "d");
		org.anddev.andengine.c.a.a_2 camera = field(field(activity, "c_3"), "camera");
		// Inverse of the engine's touch mapping, scaling scene units by pixels per camera unit. It
		// adds no camera offset, so it lands on the intended point only while the camera's x and y
		// are zero.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / camera.width,
				y * view.getHeight() / camera.height, 0));
	}

	private void drag(float x, float y, float toX, float toY) {
		// Three events, with a single move straight to the end point, so the knob turns in one
		// step.
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	private String label(String strip) {
		org.anddev.andengine.d.f.a text = field(field(field(activity, strip), "display"), "text");
		return text.text;
	}

	private NoiseKnob knob(String strip) {
		return field(((ChannelStrip) field(activity, strip)).knob, "noiseKnob");
	}

	private NoiseVoice voice() {
		return field(activity, "voice");
	}

	private float band(int index) {
		// One weight per band, 0 low, 1 mid, 2 high, as bandKnobsSetTheFilter pairs them with the
		// labels.
		return ((float[]) field(voice().filter, "params"))[index];
	}

	private static void waitFor(String what, java.util.function.BooleanSupplier done)
			throws InterruptedException {
		// Polls up to 300 times at 10 ms, about three seconds, then checks once more so a timeout
		// fails with the given message.
		for (int n = 0; n < 300 && !done.getAsBoolean(); n++) {
			Thread.sleep(10);
		}
		assertTrue(what, done.getAsBoolean());
	}

	@Test
	public void launchBuildsTheScreenAndRunsTheEngine() {
		org.anddev.andengine.d.c.b scene = field(activity, "scene");
		List<String> texts = new ArrayList<String>();
		int strips = 0;
		int lines = 0;
		int knobs = 0;
		// Sorts children by type in this order: texts, lines, knob sprites. Any other child is
		// cast to a sprite and counts as a strip when its region is 512 wide.
		for (org.anddev.andengine.d.a child : scene.children) {
			if (child instanceof org.anddev.andengine.d.f.b) {
				texts.add(((org.anddev.andengine.d.f.b) child).text);
			} else if (child instanceof org.anddev.andengine.d.b.b) {
				lines++;
			} else if (child instanceof KnobSprite) {
				knobs++;
			} else if (((org.anddev.andengine.d.e.b) child).region.width == 512) {
				strips++;
			}
		}
		assertEquals(12, strips);
		assertEquals(190, lines);
		assertEquals(4, knobs);
		assertEquals(Arrays.asList("Low: 50", "Mid: 50", "High: 50", "Vol: 20",
				"Advance Noise Generator", "By Example Studio"), texts);
		// setup() resumed the activity, so the engine must be running.
		assertTrue(((org.anddev.andengine.c.a_2) field(activity, "c_3")).a());
	}

	@Test
	public void noiseIsWrittenToTheAudioOutput() throws InterruptedException {
		waitFor("samples written", () -> RecordingAudioTrack.writes > 2);
		assertEquals("44100/2/" + AudioFormat.ENCODING_PCM_16BIT, RecordingAudioTrack.format);
		int loud = 0;
		for (short sample : RecordingAudioTrack.last) {
			loud += Math.abs(sample) > 100 ? 1 : 0;
		}
		// More than half the samples of the last block must exceed 100 in magnitude, which silence
		// or a near-zero gain would fail.
		assertTrue(loud > RecordingAudioTrack.last.length / 2);
	}

	@Test
	public void stripsStartFromTheirValues() {
		assertEquals(52f, knob("volumeStrip").rotation, 0.01f);
		assertEquals(182f, knob("lowStrip").rotation, 0.01f);
		assertEquals(0.11f, (float) field(voice(), "gain"), 1e-6f);
		for (int band = 0; band < 3; band++) {
			// At the starting label of 50 each band weight is 1.0.
			assertEquals(1.0f, band(band), 1e-6f);
		}
	}

	@Test
	public void volumeKnobSetsTheGain() {
		drag(232, 522, 250, 522);
		// An 18-unit drag to the right turns the knob 18 degrees, from 52 to 70. The label reads
		// 16 and the gain becomes 0.16.
		assertEquals(70f, knob("volumeStrip").rotation, 0.01f);
		assertEquals("Vol: 16", label("volumeStrip"));
		assertEquals(0.16f, (float) field(voice(), "gain"), 1e-6f);
	}

	@Test
	public void bandKnobsSetTheFilter() {
		// Each 40-unit horizontal drag moves a band label by 12, to 62 going right and 38 going
		// left. The 30-unit upward drag on the high knob gives 59.
		drag(132, 332, 172, 332);
		drag(232, 332, 192, 332);
		drag(332, 332, 332, 302);
		assertEquals("Low: 62", label("lowStrip"));
		assertEquals("Mid: 38", label("midStrip"));
		assertEquals("High: 59", label("highStrip"));
		// Weights are the labels over 50: 62 / 50 = 1.24, 38 / 50 = 0.76, 59 / 50 = 1.18.
		assertEquals(1.24f, band(0), 1e-6f);
		assertEquals(0.76f, band(1), 1e-6f);
		assertEquals(1.18f, band(2), 1e-6f);
	}

	@Test
	public void dragKeepsTurningItsKnobUntilLifted() {
		drag(232, 522, 400, 522);
		assertEquals("Vol: 62", label("volumeStrip"));
		// This move follows the ACTION_UP that drag sent, so it turns no knob and the label keeps
		// 62.
		touch(MotionEvent.ACTION_MOVE, 450, 522);
		assertEquals("Vol: 62", label("volumeStrip"));
	}

	@Test
	public void waveformFollowsTheMixerRing() throws InterruptedException {
		waitFor("ring filled", () -> RecordingAudioTrack.writes > 20);
		// The ring stands still once the noise thread has ended.
		NoiseThread thread = field(activity, "noiseThread");
		thread.shutdown();
		// Waits up to two seconds for the last block, so no write lands while the lines are
		// compared.
		thread.join(2000);
		// Advances the main looper past a 16 ms engine frame, so the waveform can take its lines
		// from the frozen ring.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		AudioMixer mixer = field(activity, "mixer");
		org.anddev.andengine.d.b.b[] lines = field(activity.waveform, "lines");
		int moved = 0;
		for (int i = 0; i < 190; i++) {
			// Each line's y1 is 182 plus the sample times 0.002, held to ±30. A sample of 10000
			// gives 202, and one of 20000 gives 40, which is held at 212.
			float expected = 182 + Math.max(-30, Math.min(30, mixer.getSample(i) * 0.002f));
			assertEquals(expected, lines[i].y1, 1e-3f);
			moved += lines[i].y1 != 182 ? 1 : 0;
		}
		// More than 100 of the 190 lines must be off centre, so a flat ring fails.
		assertTrue(moved > 100);
	}

	@Test
	public void shareSavesTheScreenAndOffersIt() {
		// Menu item 1 is share; the click runs at once, so the file exists by the next line.
		shadowOf(activity).clickMenuItem(1);
		File file = new File(Environment.getExternalStorageDirectory(), "AdvanceNoiseGenerator.jpg");
		assertTrue(file.length() > 0);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void pauseStopsTheEngineAndDestroyStopsTheNoise() throws InterruptedException {
		org.anddev.andengine.c.a_2 engine = field(activity, "c_3");
		controller.pause();
		// Pausing stops the engine and resuming starts it again.
		assertFalse(engine.a());
		controller.resume();
		assertTrue(engine.a());
		NoiseThread thread = field(activity, "noiseThread");
		AudioMixer mixer = field(activity, "mixer");
		// Destroy must end the noise thread and leave the mixer with no sources.
		controller.pause().stop().destroy();
		thread.join(2000);
		assertFalse(thread.isAlive());
		assertTrue(((List<?>) field(mixer, "sources")).isEmpty());
	}
}
