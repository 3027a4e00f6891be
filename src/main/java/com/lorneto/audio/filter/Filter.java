/*
 * Filters interleaved stereo 16-bit samples in place into three bands. For each channel, a
 * four-pole low-pass chain tuned by coefA gives the low band. A second chain tuned by coefB,
 * subtracted from the input delayed three samples, gives the high band, and the band-pass is what
 * lies between the two. setParam stores one of five settings and recomputes the weights and
 * coefficients that filterSamples reads. Chain state persists across calls until reset.
 */
package com.lorneto.audio.filter;

public class Filter {
    /**
     * stage1 and stage3 are the low-pass chains for the two channels, stage2 and stage4 the chains
     * behind the high band, and sampleHist is channel one's input delay.
     */
    float gain;
    float coefA;
    float coefB;
    float stage1a;
    float stage1b;
    float stage1c;
    float stage1d;
    float stage2b;
    float stage2c;
    float stage2d;
    float stage3a;
    float stage3b;
    float stage3c;
    float stage4a;
    float stage4b;
    float stage4c;
    float stage4d;
    float [] params;
    float mixA;
    float mixB;
    
    float stage2a;
    float sampleHist1;
    float sampleHist2;
    float sampleHist3;
    
    float stage3d;
    float inHist4a;
    float inHist4b;
    float inHist4c;
	
    private final int maxValue = 32767;

    // Small offset that keeps the filter state out of the denormal range
    private static final double xDenorm = 2.3283064370807974e-10;
    
    public Filter() {
    	params = new float[5];
    	reset();
    }
    
    void applyParams() {
        setParams(params[0], params[1], params[2], params[3], params[4]);
    }
    
    /**
     * gain weights the low band, mixA the band between and mixB the high band. For example, freqA
     * 880 gives coefA = 2·sin(0.0627) ≈ 0.125, and freqB 5000 gives coefB ≈ 0.697.
     */
    void setParams(float gain, float mixA, float mixB, float freqA, float freqB) {
        this.gain = gain;
        this.mixA = mixA;
        this.mixB = mixB;

        // 7.1237926e-05 is about pi / 44100
        coefA = (float) (Math.sin(freqA * 7.1237926e-05f) * 2.0);
        coefB = (float) (Math.sin(freqB * 7.1237926e-05f) * 2.0);
    }
    
    /**
     * Indexes 0 to 4 map to gain, mixA, mixB, freqA and freqB in that order; any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    public void setParam(int i, float value) {
    	params[i] = value;
    	applyParams();
    }
    
    public void filterSamples(short[] pSamples, int length) {        
        float x;  // Input
        float out; // Low-pass output
        float rem; // High-pass output
        float mid; // Band-pass output
        
        // Each pass handles one left and one right sample, so length must be even, counting both
        // channels.
        for (int i = 0; i < length; i++) {
            x = pSamples[i] / (float)maxValue;
            
            // stage one
            stage1a = (float) (stage1a + (coefA * (x - stage1a) + xDenorm));
            stage1b = stage1b + coefA * (stage1a - stage1b);
            stage1c = stage1c + coefA * (stage1b - stage1c);
            stage1d = stage1d + coefA * (stage1c - stage1d);
            out = stage1d;  // Low-pass output
            
            // stage two
            stage2a = (float) (stage2a + (coefB * (x - stage2a) + xDenorm));
            stage2b = stage2b + coefB * (stage2a - stage2b);
            stage2c = stage2c + coefB * (stage2b - stage2c);
            stage2d = stage2d + coefB * (stage2c - stage2d);
            rem = sampleHist3 - stage2d;
            // Since rem + out expands to sampleHist3 - stage2d + stage1d, mid works out to stage2d
            // - stage1d, the content between the two cutoffs.
            mid = sampleHist3 - (rem + out);
            
            // Shifting after use makes sampleHist3 the input from three samples back.
            sampleHist3 = sampleHist2;
            sampleHist2 = sampleHist1;
            sampleHist1 = x;
            
            // Output is mix of low-pass, band-pass and high-pass, clipped to the 16-bit range
            pSamples[i] = (short)Math.max(-maxValue, Math.min(maxValue, (int)((gain * out + mixA * mid + mixB * rem) * maxValue)));
            
            /* Second channel */
            
            i++;  // Jump by 2 each loop
            
            x = pSamples[i] / (float)maxValue;
            
            // stage one
            stage3a = (float) (stage3a + (coefA * (x - stage3a) + xDenorm));
            stage3b = stage3b + coefA * (stage3a - stage3b);
            stage3c = stage3c + coefA * (stage3b - stage3c);
            // inHist4a to inHist4c hold this channel's three-sample delay.
            stage3d = stage3d + coefA * (stage3c - stage3d);
            out = stage3d;
            
            // stage two
            stage4a = (float) (stage4a + (coefB * (x - stage4a) + xDenorm));
            stage4b = stage4b + coefB * (stage4a - stage4b);
            stage4c = stage4c + coefB * (stage4b - stage4c);
            stage4d = stage4d + coefB * (stage4c - stage4d);
            rem = inHist4c - stage4d;
            mid = inHist4c - (rem + out);
            
            inHist4c = inHist4b;
            inHist4b = inHist4a;
            inHist4a = x;
            
            pSamples[i] = (short)Math.max(-maxValue, Math.min(maxValue, (int)((gain * out + mixA * mid + mixB * rem) * maxValue)));
        }
    }
    
    public void reset() {
    	stage1a = stage1b = stage1c = stage1d = 0.f;
    	stage2b = stage2c = stage2d = 0.f;
    	stage3a = stage3b = stage3c = 0.f;
    	stage4a = stage4b = stage4c = stage4d = 0.f;
    	stage2a = sampleHist3 = sampleHist2 = sampleHist1 = 0.f;
    	stage3d = inHist4c = inHist4b = inHist4a = 0.f;

        // With all three weights at 1 the bands sum back to the input delayed by three samples, so
        // the defaults pass the sound through three samples late.
        params[0] = 1.f; // gain 
        params[1] = 1.f; // mixA
        params[2] = 1.f; // mixB
        params[3] = 880.f; // freq A
        params[4] = 5000.f; // freq B
    	
    	applyParams();
    }
}
