/*
 * Buffered sample producer: size it, then process fills getBuffer's array.
 */
package com.lorneto.audio;

public interface AudioSource {
    void setBufferSize(int size);
    short[] getBuffer();
    void process(int numSamples);
}
