/*
 * Turns an effect's stored text into a vibration by parsing it with PatternIo and passing it to
 * HapticManager's shared instance.
 */
package app.effects;

import app.haptic.HapticManager;
import app.haptic.PatternIo;

public abstract class EffectPlayer {

    /**
     * Plays the comma-separated timings once, as a waveform at default amplitude.
     */
    public static void play(String content) {
        HapticManager.getInstance().vibrateWaveform(PatternIo.parseLongArray(content));
    }
}
