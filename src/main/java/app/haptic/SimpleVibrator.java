/*
 * Plays a waveform that loops until cancelled, through its own static Vibrator set by init.
 * vibrateWaveform returns quietly when no vibrator or pattern is present, otherwise stops the
 * current vibration and restarts the given pattern with repeat index 0.
 */
package app.haptic;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * SimpleVibrator plays looping waveform vibrations.
 *
 */

public class SimpleVibrator {
    public static Vibrator vibrator;
    public static boolean initialized = false;

    protected static Context context;
    private static SimpleVibrator instance;

    protected final int noRepeat = -1;

    public SimpleVibrator() {
    }

    public static SimpleVibrator getInstance() {
        if (instance == null)
            instance = new SimpleVibrator();
        return instance;
    }

    /**
     * Repeat calls return early; the singleton is created here.
     */
    public static void init(Context context) {
        if (initialized)
            return;

        HapticPaths.init();
        SimpleVibrator.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        instance = getInstance();
        initialized = true;

    }

    public boolean hasVibrator() {
        return vibrator != null && vibrator.hasVibrator();
    }

    public void cancel() {
        if (hasVibrator()) {
            vibrator.cancel();
        }
    }

    public void vibrateWaveform(long[] pattern) {
        if (vibrator == null || pattern == null || pattern.length == 0)
            return;

        vibrator.cancel();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Repeat index 0 loops from the first timing until cancel is called.
            vibrator.vibrate(pattern, 0);
            return;
        }

        VibrationEffect vibrationEffect;
        vibrationEffect = VibrationEffect.createWaveform(pattern, 0);
        vibrator.vibrate(vibrationEffect);
    }


}
