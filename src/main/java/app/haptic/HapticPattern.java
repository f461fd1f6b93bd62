/*
 * Holds one named vibration waveform as parallel arrays of durations and amplitudes, filled by
 * PatternIo through the setters and played by HapticManager.
 */
package app.haptic;

public class HapticPattern {
    long[] timings;
    int[] amplitudes;
    String name = "";
    int size = 0;
    float scale = 1.0f;

    /**
     * One timing of 1 and one amplitude of 1; loadPattern returns these unchanged when reading
     * fails before the setters run.
     */
    public HapticPattern() {
        timings = new long[]{1};
        amplitudes = new int[]{1};
    }

    public float getScale() {
        return scale;
    }

    public void setAmplitudes(int[] amplitudes) {
        this.amplitudes = amplitudes;
    }

    /**
     * Multiplies the first size amplitudes in place and truncates to int, e.g. 101 at scale 0.5
     * becomes 50 and 200 at 1.5 becomes 300, with no clamping. With no argument the stored scale
     * is used.
     */
    public void applyScale(float... scale) {
        if (scale.length > 0) {
            this.scale = scale[0];
        }
        for (int i = 0; i < size; i++) {
            amplitudes[i] *= this.scale;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTimingCount() {
        return timings.length;
    }

    @Override
    public boolean equals(Object other) {
        return name.equals(other.toString());
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTimings(long[] timings) {
        this.timings = timings;
    }

}
