/*
 * Main screen of the noise generator. b() fits a 480-wide portrait camera to the display's aspect,
 * starts the audio chain and creates every widget. c() loads fonts and atlases into those widgets,
 * and d() builds the scene and places them. So b() must come before c(), and c() before d().
 * Dragging on the scene turns the static activeKnob, and menu item 1 shares a capture of the
 * scene.
 */
package com.lorneto.AdvanceNoiseGenerator;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.opengl.GLES10;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;

import com.lorneto.audio.AudioMixer;
import com.lorneto.audio.NoiseThread;
import com.lorneto.audio.NoiseVoice;

import org.anddev.andengine.f.c.c.b_2;

public class MainActivity extends BasePeace implements
		org.anddev.andengine.d.c.d {
	private ChannelStrip volumeStrip;
	private ChannelStrip lowStrip;
	private ChannelStrip midStrip;
	private ChannelStrip highStrip;
	private NoiseThread noiseThread;
	private AudioMixer mixer;
	private NoiseVoice voice;
	/**
	 * Defaults to 720. b() overwrites it with the display height scaled to a 480-pixel width.
	 */
	private static int screenHeight = 720;
	WaveformView waveform;
	private org.anddev.andengine.d.c.b scene;
	private org.anddev.andengine.c.a_2 engine;
	private org.anddev.andengine.c.a.a_2 camera;
	private b_2 backgroundRegion;
	private org.anddev.andengine.f.c.a.a_2 bgAtlas;
	private org.anddev.andengine.f.c.a.a_2 sliderAtlas;
	private org.anddev.andengine.f.c.a.a_2 arrowAtlas;
	private SmallKnob mainKnob;
	private final Activity activity = this;
	private final org.anddev.andengine.d.g.d screenCapture = new org.anddev.andengine.d.g.d();
	/**
	 * The knob being dragged. It is static, so it is set through setActiveKnob and then read and
	 * cleared by the scene touch handler.
	 */
	private static NoiseKnob activeKnob = null;
	private LargeKnob largeKnob;
	private BottomButtonPanel bottomPanel;
	private WideValueDisplay wideDisplay;
	private org.anddev.andengine.f.b.a titleFont;
	private org.anddev.andengine.f.c.a.a_2 titleAtlas;
	private float margin = 10f;
	/**
	 * Number of background strips d() stacks, 127 pixels apart, from y 0 up to y 1397.
	 */
	private int segmentCount = 12;
	private org.anddev.andengine.f.b.a subtitleFont;
	private org.anddev.andengine.f.c.a.a_2 subtitleAtlas;

	public static void setActiveKnob(NoiseKnob activeKnob) {
		MainActivity.activeKnob = activeKnob;
	}

	public static NoiseKnob getActiveKnob() {
		return activeKnob;
	}

	public static void clearActiveKnob() {
		MainActivity.activeKnob = null;
	}

	private void startAudio() {
		this.initAudio();
	}

	/**
	 * The voice is added to the mixer, and the mixer handed to the thread, before start, so the
	 * thread has its mixer from the first call.
	 */
	private void initAudio() {
		this.noiseThread = new NoiseThread();
		this.mixer = new AudioMixer();
		this.voice = new NoiseVoice();
		this.mixer.addSource(voice);
		this.noiseThread.setMixer(this.mixer);
		this.noiseThread.start();
	}

	/**
	 * Clears the mixer's sources before shutting the thread down. The null checks let it run even
	 * if initAudio never did.
	 */
	private void releaseAudio() {
		if (this.mixer != null) {
			this.mixer.clearSources();
		}
		this.mixer = null;
		if (this.noiseThread != null) {
			this.noiseThread.shutdown();
		}
		this.noiseThread = null;
		this.voice = null;
	}

	

	@Override
	public boolean a(final org.anddev.andengine.d.c.b scene, final org.anddev.andengine.e.a.a_2 touchEvent) {
		if (touchEvent.f()) {
			System.out.println("hit Scene:" + touchEvent.b() + ","
					+ touchEvent.c());
		} else if (touchEvent.h()) {
			if (activeKnob != null) {
				activeKnob.updateAngle(touchEvent.b(),
						touchEvent.c());
				System.out.println("Moving Scene:" + touchEvent.b() + ","
						+ touchEvent.c());

				Log.d("Knob32 process", ""+activeKnob.getFraction());
				// Logs the fraction scaled to 32 steps and floored, next to getIndex. A fraction
				// of 0.5 gives 16.
				Log.d("Knob32 process", ""+(int)Math.floor((activeKnob.getFraction()*32.0f)));
				Log.d("Knob32 process", ""+activeKnob.getIndex());
			}
		} else if (touchEvent.g()) {
			MainActivity.clearActiveKnob();
		}
		return true;

	}

	@Override
	public org.anddev.andengine.c.a_2 b() {
		setActivity(this);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Scales the display to a 480-pixel width. A 1080x1920 display gives a ratio of 0.444 and
		// a screenHeight of 853.
		float ratio = 480f / displayMetrics.widthPixels;
		MainActivity.screenHeight = (int) (displayMetrics.heightPixels * ratio);

		this.camera = new org.anddev.andengine.c.a.a_2(0, 0, 480, MainActivity.screenHeight);

		org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(true,
				org.anddev.andengine.c.c.b.PORTRAIT, new org.anddev.andengine.c.c.a.c(480,
						MainActivity.screenHeight), this.camera);
		org.anddev.andengine.c.a_2 engine = new org.anddev.andengine.c.a_2(engineOptions);
		// Must come before the strips and the waveform view. They take voice and mixer, which are
		// null until initAudio runs.
		startAudio();
		// The waveform reads the mixer created just above.
		waveform = new WaveformView(mixer);

		bottomPanel = new BottomButtonPanel(this);
		// The two floats reach SmallKnob as x 0 and y 2.
		mainKnob = new MainActivityKnob(this, this, 0.0f, 2.0f);
		largeKnob = new LargeKnob(this);

		// All four strips share one voice and differ only in channel, 0 to 3.
		volumeStrip = new ChannelStrip(this, voice, 0);
		lowStrip = new ChannelStrip(this, voice, 1);
		midStrip = new ChannelStrip(this, voice, 2);
		highStrip = new ChannelStrip(this, voice, 3);
		wideDisplay = new WideValueDisplay(this);
		

		this.engine = engine;

		return engine;
	}

	@Override
	public void c() {
		org.anddev.andengine.f.c.a.c.a("gfx/");

		// bgAtlas holds the background image at (0, 0), which d() repeats down the screen.
		bgAtlas = new org.anddev.andengine.f.c.a.a_2(512, 512, org.anddev.andengine.f.c.e.f);
		sliderAtlas = new org.anddev.andengine.f.c.a.a_2(64, 512, org.anddev.andengine.f.c.e.f);
		arrowAtlas = new org.anddev.andengine.f.c.a.a_2(32, 256, org.anddev.andengine.f.c.e.f);

		this.backgroundRegion = org.anddev.andengine.f.c.a.c.a(bgAtlas, this,
				"gladent128x512c82r.png", 0, 0);

		titleAtlas = new org.anddev.andengine.f.c.a.a_2(256, 256,
				org.anddev.andengine.f.c.e.f);

		subtitleAtlas = new org.anddev.andengine.f.c.a.a_2(256, 256,
				org.anddev.andengine.f.c.e.f);

		
		titleFont = new org.anddev.andengine.f.b.a(titleAtlas, 	
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
				16, true, Color.WHITE);
		
		subtitleFont = new org.anddev.andengine.f.b.a(subtitleAtlas, 	
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
				14, true, Color.WHITE);

		// Each font atlas is registered through c_3.i() and each font through c_3.j(), as the
		// widgets do with their own resources.
		this.c_3.i().a(titleAtlas);
		this.c_3.i().a(subtitleAtlas);
		this.c_3.j().a(titleFont);
		this.c_3.j().a(subtitleFont);
		
		
		this.c_3.i().a(bgAtlas);
		this.c_3.i().a(sliderAtlas);
		this.c_3.i().a(arrowAtlas);
		// Each widget builds its own atlas and registers it with the same c_3.
		bottomPanel.loadResources(c_3);

		mainKnob.loadResources(c_3);
		largeKnob.loadResources(c_3);

		volumeStrip.loadResources(c_3);
		lowStrip.loadResources(c_3);
		midStrip.loadResources(c_3);
		highStrip.loadResources(c_3);
		wideDisplay.loadResources(c_3);

	}

	@Override
	public org.anddev.andengine.d.c.b d() {
		// Create the scene
		this.c_3.a(new org.anddev.andengine.d.g.c());
		// ScreenScene refreshes the waveform lines on every draw, so waveform must already exist,
		// which b() ensures.
		final org.anddev.andengine.d.c.b scene = new ScreenScene(this);

		org.anddev.andengine.d.e.b[] sprites = new org.anddev.andengine.d.e.b[segmentCount];

		for (int i = 0; i < segmentCount; i++) {
			// Each strip sits at x -20, and strip i starts at y i*127.
			sprites[i] = new org.anddev.andengine.d.e.b(-20,
					i * 127, backgroundRegion);
			scene.b(sprites[i]);
		}

		
		// One wide segment at x 140 puts the middle piece at 204 and the right cap at 268. The
		// waveform lines start 32 pixels lower, at y 182.
		wideDisplay.place(140, 150, 1, scene);
		waveform.createLines(140, 152+30, scene);

		// The three band strips sit 100 pixels apart at y 300, and the volume strip sits below
		// them at (200, 490).
		lowStrip.place(100, 300, scene);
		midStrip.place(200, 300, scene);
		highStrip.place(300, 300, scene);
		volumeStrip.place(200, 490, scene);

		// Passes this activity, whose a(scene, touchEvent) is the handler above, to scene.a.
		scene.a(this);

		scene.a(new org.anddev.andengine.d.c.a.b(0.09804f, 0.6274f, 0.8784f));
		
		org.anddev.andengine.d.f.b text = new org.anddev.andengine.d.f.b(151,628, titleFont,
				"Advance Noise Generator");

		// Passes the usual alpha-blending factor pair, source alpha and one minus source alpha.
		text.a(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
		text.c(.65f);

		scene.b(text);
		// The subtitle sits 18 pixels below the title, at y 646.
		org.anddev.andengine.d.f.b text2 = new org.anddev.andengine.d.f.b(163, 628+18, subtitleFont,
				"By Example Studio");
		text2.a(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
		text2.c(.65f);
		scene.b(text2);

		// The scene is stored in both places. The share action reads this one.
		super.setScene(scene);
		this.scene = scene;
		return scene;

	}

	@Override
	public void e() {
	}

	@Override
	public void onDestroy() {
		// Stops the audio before super.onDestroy tears down the activity.
		releaseAudio();
		mixer = null;
		noiseThread = null;
		voice = null;

		try {
			scene = null;

		} catch (Exception e) {
		}
		System.gc();
		super.onDestroy();
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			// Uses the scene stored by d(). Before d() runs, that reference is null.
			com.lorneto.share.ScreenshotSharer.share("AdvanceNoiseGenerator.jpg", activity,
					scene, screenCapture, c_3, 0);
			return true;
		default:
			return super.onMenuItemSelected(featureId, item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (this.c_3 != null) {
			// c_3.c() runs only when c_3.a() is true, and onResume calls c_3.b() only when it is
			// false, so each call happens only in its matching state.
			if (this.c_3.a()) {
				this.c_3.c();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.c_3 != null) {
			if (!this.c_3.a()) {
				this.c_3.b();
			}
		}
	}

}
