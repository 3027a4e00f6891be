/*
 * One no-argument callback, so a listener learns only that a chunk is done and receives no samples
 * through the call.
 */
package com.lorneto.audio;

/**
 * Told by AudioMixer each time a chunk of chunkSize samples is complete.
 */
public interface BufferListener {
	void onChunkReady();
}
