/*
 * Plays the mixer's output on its own thread. run() first sizes the mixer's buffer from the
 * platform's minimum track buffer. It then loops, asking the mixer to fill that many samples and
 * writing them to a streaming track. setMixer must be called before start, because run uses the
 * mixer at once. shutdown only clears a flag, so the loop ends after the write in progress
 * returns, and the track is then stopped and released on this thread.
 */
package com.lorneto.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Streams the mixer to the audio output at 44.1 kHz, stereo, 16-bit, until shutdown() is called.
 */
public class NoiseThread extends Thread {
	// Filter's coefficients assume this rate.
	private static final int SAMPLE_RATE = 44100;
	private AudioMixer mixer;
	/**
	 * Volatile because shutdown is called from another thread and the loop must see the change
	 * without other synchronisation.
	 */
	private volatile boolean running = true;

	public void setMixer(AudioMixer mixer) {
		this.mixer = mixer;
	}

	public void shutdown() {
		running = false;
	}

	@Override
	public void run() {
		int bufferBytes = AudioTrack.getMinBufferSize(SAMPLE_RATE,
				AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
		AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
				AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferBytes,
				AudioTrack.MODE_STREAM);
		// Four bytes a stereo frame, two shorts each: an even count, as Filter takes pairs.
		int samples = bufferBytes / 4 * 2;
		// Sized before play, so the first process call already has a buffer of this length to
		// fill.
		mixer.setBufferSize(samples);
		track.play();
		while (running) {
			mixer.process(samples);
			// In stream mode this write blocks until the track has room, which paces the loop to
			// the playback rate.
			track.write(mixer.getBuffer(), 0, samples);
		}
		track.stop();
		track.release();
	}
}
