/*
 * Provides shared interpolator instances and helpers that map an animation fraction to a value.
 * lerpClamped and lerpInt both build on lerp's formula of start plus fraction times span.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class AnimationUtils {
    /**
     * One instance per curve, shared by every animator that uses the constant.
     */
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final TimeInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final TimeInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        // Not clamped, so a fraction outside 0..1 extrapolates: lerp(0, 10, 1.5) gives 15.
        return startValue + (fraction * (endValue - startValue));
    }

    public static float lerpClamped(
            float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // Outside the window an endpoint is returned, and inside it the fraction is remapped to
        // 0..1. With a window of 0.2 to 0.6, a fraction of 0.4 becomes 0.5. Equal bounds never
        // reach the division.
        if (fraction <= startFraction) {
            return startValue;
        }

        if (fraction >= endFraction) {
            return endValue;
        }

        // With values 10 to 20, a window of 0.2 to 0.6 and a fraction of 0.4, the remapped 0.5
        // gives 15.
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Math.round rounds halves upward, so lerpInt(0, -3, 0.5) rounds -1.5 to -1.
     */
    public static int lerpInt(int startValue, int endValue, float fraction) {
        // Only the offset is rounded: lerpInt(0, 3, 0.5) gives 2.
        return startValue + Math.round(fraction * (endValue - startValue));
    }


}
