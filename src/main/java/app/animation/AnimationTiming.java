/*
 * Copies the five timing settings of a ValueAnimator into an immutable value that can be compared
 * and hashed without holding on to the animator. fromAnimator is the only way to build one, and it
 * reads the settings once. equals and hashCode both use the interpolator's class rather than the
 * instance, so they stay consistent and two equal timings always hash alike.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import java.util.Objects;

/**
 * The timing of one animator: delay, duration, interpolator and repetition.
 */
public class AnimationTiming {
    private final long delay;
    private final long duration;
    private final TimeInterpolator interpolator;
    private final int repeatCount;
    private final int repeatMode;

    /**
     * Each value is read once, so later changes to the animator are not seen; call fromAnimator
     * again to capture them.
     */
    private AnimationTiming(ValueAnimator animator) {
        delay = animator.getStartDelay();
        duration = animator.getDuration();
        interpolator = animator.getInterpolator();
        repeatCount = animator.getRepeatCount();
        repeatMode = animator.getRepeatMode();
    }

    public static AnimationTiming fromAnimator(ValueAnimator animator) {
        return new AnimationTiming(animator);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationTiming)) {
            return false;
        }
        AnimationTiming that = (AnimationTiming) obj;
        // Interpolators are compared by class, as each inflation makes a new instance.
        return delay == that.delay && duration == that.duration && repeatCount == that.repeatCount
                && repeatMode == that.repeatMode && interpolator.getClass() == that.interpolator.getClass();
    }

    @Override
    public int hashCode() {
        return Objects.hash(delay, duration, interpolator.getClass(), repeatCount, repeatMode);
    }

    @Override
    public String toString() {
        // The identity hash tells apart instances that compare equal, and the newlines put each
        // instance on its own line when several are printed together.
        return "\n" + getClass().getName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + " delay: " + delay + " duration: " + duration + " interpolator: " + interpolator.getClass()
                + " repeatCount: " + repeatCount + " repeatMode: " + repeatMode + "}\n";
    }
}
