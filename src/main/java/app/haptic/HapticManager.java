/*
 * Plays vibrations through the system Vibrator, from one-shot pulses to named waveforms read by
 * PatternIo. init must run first: it sets the static vibrator and context, prepares HapticPaths
 * and fills the shared singleton's pattern list from built-in assets and then the haptic
 * directory. play and playPattern hand a whole waveform to vibrateWaveform or
 * vibrateWaveformAmplitudes. Those use the pre-API 26 array call or a VibrationEffect. playFull
 * instead splits long waveforms into chunks and plays them one after another, each posted on the
 * main-thread handler once the previous chunk's summed timings have elapsed.
 */
package app.haptic;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * HapticManager handles basic haptic functionalities.
 * It supports both one shot vibrations and waveform vibrations.
 *
 */

public class HapticManager {
    public static Vibrator vibrator;
    public static boolean initialized = false;

    protected static Context context;
    private static HapticManager instance;
    /**
     * Checked only by play; when false, play returns without vibrating.
     */
    protected static boolean enabled = true;

    /**
     * Repeat index passed to the Vibrator waveform calls; -1 plays the waveform once.
     */
    protected final int noRepeat = -1;
    /**
     * Number of timing entries per chunk in playFull; a pattern of 50001 timings becomes 2 chunks.
     */
    final int chunkSize = 50000;
    private final String tag = HapticManager.class.getName();
    /**
     * Bound to the main looper, so chunk callbacks from scheduleVibration run on the main thread.
     */
    Handler handler;
    /**
     * Built-in patterns come first, then directory patterns, so findPattern returns a built-in
     * over a directory file with the same name.
     */
    private ArrayList<HapticPattern> patterns;

    public HapticManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static HapticManager getInstance() {
        if (instance == null)
            instance = new HapticManager();
        return instance;
    }

    /**
     * Matches through HapticPattern.equals, which compares the pattern's name with
     * name.toString(); gives null when nothing matches.
     */
    private HapticPattern findPattern(String name) {
        for (HapticPattern pattern : patterns) {
            if (pattern.equals(name)) {
                return pattern;
            }
        }
        return null;
    }

    /**
     * Replaces the list rather than appending, then adds asset patterns before directory patterns.
     */
    private void loadPatterns() {
        HapticPattern[] newPatterns = PatternIo.loadAllPatterns();
        patterns = new ArrayList<>();
        patterns.addAll(Arrays.asList(newPatterns));
        newPatterns = PatternIo.loadPatternsFrom(HapticPaths.hapticDir);
        patterns.addAll(Arrays.asList(newPatterns));
    }

    /**
     * The initialized flag makes repeat calls return early. HapticPaths.init runs before
     * loadPatterns because loadPatternsFrom is given HapticPaths.hapticDir.
     */
    public static void init(Context context) {
        if (initialized)
            return;

        HapticPaths.init();
        HapticManager.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        instance = getInstance();
        instance.patterns = new ArrayList<>();
        initialized = true;
        instance.loadPatterns();
    }

    /**
     * The next slice runs from this chunk's end to the following chunk boundary. For example,
     * 120000 timings give 3 chunks: [0,50000), [50000,100000), [100000,120000). The start is
     * clamped to the last index; the call after the last chunk plays nothing.
     */
    private void scheduleNextChunk(int i, int end, int chunks, HapticPattern pattern, boolean timingsOnly) {
        int nextEnd;
        if (i + 1 == chunks) {
            nextEnd = pattern.getTimingCount();
        } else {
            nextEnd = end + chunkSize;
        }
        scheduleVibration(pattern, chunks, i + 1, Math.min(end, Math.max(pattern.getTimingCount() - 1, 0)),
                Math.min(nextEnd, pattern.getTimingCount()), timingsOnly);
    }

    /**
     * Returns the names in list order, built-ins first.
     */
    public ArrayList getPatternNames() {
        ArrayList list = new ArrayList();
        for (HapticPattern pattern : patterns) {
            list.add(pattern.name);
        }
        return list;
    }

    /**
     * Without amplitudes the timings alternate off and on, starting with off, at the default
     * strength.
     */
    public void playPattern(HapticPattern pattern, boolean timingsOnly) {
        if (timingsOnly) {
            vibrateWaveform(pattern.timings);
        } else {
            vibrateWaveformAmplitudes(pattern.timings, pattern.amplitudes);
        }
    }

    /**
     * Passing any modifier, true or false, sets timingsOnly. Names containing "_npc" never play,
     * and an unknown name is silently ignored.
     */
    public void play(String name, boolean... modifiers) {
        if (!enabled || vibrator == null) {
            return;
        }
        boolean timingsOnly = modifiers.length > 0;
        if (!name.contains("_npc")) {
            HapticPattern pattern = findPattern(name);
            if (pattern != null)
                playPattern(pattern, timingsOnly);
        }
    }

    /**
     * The API level test comes first because hasAmplitudeControl exists only from API 26.
     */
    public boolean hasAmplitudeControl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && vibrator != null
                && vibrator.hasVibrator()
                && vibrator.hasAmplitudeControl();
    }

    public boolean hasVibrator() {
        return vibrator != null && vibrator.hasVibrator();
    }

    /**
     * Starts chunk 0 over [0, min(50000, count)); the chunk count rounds up, e.g. 120001 timings
     * give 3. The name must match a loaded pattern, since its timings are read directly.
     */
    public void playFull(String name, boolean... modifiers) {
        HapticPattern pattern = findPattern(name);
        boolean timingsOnly = modifiers.length > 0;
        scheduleVibration(pattern, (int) Math.ceil((pattern.timings.length * 1.0) / chunkSize), 0, 0, Math.min(chunkSize, pattern.getTimingCount()), timingsOnly);
    }

    /**
     * Copies [start, end) from both arrays, so the amplitude array must reach end as well. Chunk i
     * equal to numberOfChunks plays nothing and stops scheduling.
     */
    void scheduleVibration(HapticPattern pattern, int numberOfChunks, int i, int start, int end, boolean timingsOnly) {
        long delay;
        if (i >= numberOfChunks) {
            return;
        }

        long[] timings = Arrays.copyOfRange(pattern.timings, start, end);
        int[] amplitudes = Arrays.copyOfRange(pattern.amplitudes, start, end);

        if (timingsOnly) {
            vibrateWaveform(timings);
        } else {
            vibrateWaveformAmplitudes(timings, amplitudes);
        }

        // The next chunk waits as long as this chunk lasts, e.g. timings {100, 200, 300} delay it
        // 600 ms.
        delay = PatternIo.sumTimings(timings);

        // Clears every pending callback on this handler, so a new playFull drops any chunk still
        // waiting from an earlier one and only one chain runs.
        handler.removeCallbacksAndMessages(null);

        handler.postDelayed(() -> scheduleNextChunk(i, end, numberOfChunks, pattern, timingsOnly), delay);
    }

    /**
     * Stops only the vibrator; chunks already posted by scheduleVibration still fire.
     */
    public void cancel() {
        if (hasVibrator()) {
            vibrator.cancel();
        }
    }

    public void vibrate(long milliseconds, int... amplitudes) {

        // A zero or negative duration becomes 1 ms.
        milliseconds = PatternIo.positiveOr(milliseconds, 1);
        // Before API 26 there is no VibrationEffect, so any amplitude is ignored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            vibrator.vibrate(milliseconds);
            return;
        }

        int amplitude = VibrationEffect.DEFAULT_AMPLITUDE;
        if (amplitudes.length > 0) {
            amplitude = amplitudes[0];
            // An amplitude of 0 or below becomes 1; with none given the platform default applies.
            amplitude = amplitude > 0 ? amplitude : 1;
        }

        VibrationEffect vibrationEffect;

        vibrationEffect = VibrationEffect.createOneShot(milliseconds, amplitude);
        vibrator.vibrate(vibrationEffect);

    }

    public void vibrateWaveform(long[] pattern) {
        if (pattern == null || pattern.length == 0)
            return;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            vibrator.vibrate(pattern, noRepeat);
            return;
        }

        VibrationEffect vibrationEffect;
        vibrationEffect = VibrationEffect.createWaveform(pattern, noRepeat);
        vibrator.vibrate(vibrationEffect);
    }

    /**
     * Before API 26 the amplitudes are dropped and only the timings play; createWaveform needs
     * both arrays to have the same length.
     */
    public void vibrateWaveformAmplitudes(long[] pattern, int[] amplitudes) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            vibrator.vibrate(pattern, noRepeat);
            return;
        }

        VibrationEffect vibrationEffect;

        vibrationEffect = VibrationEffect.createWaveform(pattern, amplitudes, noRepeat);
        vibrator.vibrate(vibrationEffect);
    }
}
