/*
 * Sums the buffers of all added sources into one output buffer, scales the sum by an integer gain,
 * clips it and copies it into an 8192-sample ring that getSample reads. setBufferSize must run
 * before process. It sizes the output and every source, then collectBuffers caches each source's
 * array in list order so mixChunk can index them. Mixing can be split into chunks, with the
 * listener told as each chunk completes.
 */
package com.lorneto.audio;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AudioMixer implements AudioSource {
	private final List sources = new LinkedList();
	private short[][] sourceBuffers = null;
	private short[] outputBuffer = null;
	private int bufferSize = 0;
	
	private BufferListener listener = null;
	private int chunkSize = 0;
	private int remaining = 0;
	
	private int gain = 1;
	
	public short[] ringBuffer = new short[8192];
	private int ringPos = 0;
	
	/**
	 * Every source fills its own buffer from index 0, so sample c of each source lands at offset +
	 * c in the output.
	 */
	private final void mixChunk(int offset, int size) {
        // Fill component buffers
        Iterator iter = sources.iterator();
        while (iter.hasNext()) {
            ((AudioSource)iter.next()).process(size);
        }
        
        int numSources = sources.size();
        
        // Mix from component buffers into output buffer
        for (int c = 0; c < size; ++c) {
            int mixedSample = 0;
            for (int i = 0; i < numSources; ++i) {
                mixedSample += sourceBuffers[i][c];
            }
            
            mixedSample = gain * mixedSample;
            
            // Clip to the 16-bit sample range
            if (mixedSample > 32767) {
            	mixedSample = 32767;
            }
            if (mixedSample < -32767) {
            	mixedSample = -32767;
            }
            
            outputBuffer[offset + c] = (short)mixedSample;
            ringBuffer[ringPos] = outputBuffer[offset + c];
            ++ringPos;
            // ringPos wraps at 8192, so the ring is overwritten in a cycle with the latest mixed
            // samples.
            if (ringPos > 8191) { ringPos = 0; }
        }
	}
	
    private void collectBuffers() {
        Iterator iter = sources.iterator();
        short[][] newBuffers = new short[sources.size()][];
        int idx = 0;
        
        while (iter.hasNext()) {
            newBuffers[idx++] = ((AudioSource)iter.next()).getBuffer();
        }
        
        sourceBuffers = newBuffers;
    }
	
	@Override
	public void setBufferSize(int size) {
		sourceBuffers = null;
		outputBuffer = new short[size];
		bufferSize = size;
		
		Iterator iter = sources.iterator();
		while (iter.hasNext()) {
			((AudioSource)iter.next()).setBufferSize(size);
		}
		
        collectBuffers();
	}
	
	public boolean addSource(AudioSource source) {
		// Added first, so that collectBuffers caches its buffer too.
		boolean added = sources.add(source);
		if (bufferSize != 0) {
			sourceBuffers = null;
			source.setBufferSize(bufferSize);
			collectBuffers();
		}
		
		return added;
	}

	@Override
	public short[] getBuffer() {
		return outputBuffer;	
	}
	
	public synchronized void clearSources() {
		sourceBuffers = null;
		sources.clear();
		collectBuffers();
	}
	
	@Override
	public synchronized void process(int numSamples) {
		// Until setBufferSize has built the cache the call does nothing. After clearSources the
		// cache is an empty array, so zeros are mixed.
		if (sourceBuffers == null) {
			return;
		}
		
		int offset = 0;
		if (listener == null || chunkSize == 0) {
			mixChunk(0, numSamples);
		} else {
			// remaining counts the samples left in the current chunk. For example, with chunkSize
			// 256, remaining 100 and 300 requested, 100 are mixed and the listener fires; the last
			// 200 are then mixed, leaving remaining at 56.
			while (numSamples > remaining) {
				mixChunk(offset, remaining);
				numSamples -= remaining;
				offset += remaining;
				remaining = chunkSize;
				listener.onChunkReady();
			}
			
			if (numSamples != 0) {
				mixChunk(offset, numSamples);
				remaining -= numSamples;
			}
		}
	}
	
	/**
	 * index must be within 0 to 8191.
	 */
	public short getSample(int index) {
		return ringBuffer[index];
	}
}
