/*
 * Builds a per-property table of animation timings and value holders from an animator resource.
 * The resource is inflated and, if it is an AnimatorSet, split into its direct children; each one
 * must be an ObjectAnimator and is filed under its property name in two maps. Equality and hash
 * code look only at the timing map. Any exception while loading, including a child that is not an
 * ObjectAnimator, makes the factory return null rather than throw.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.SimpleArrayMap;

/**
 * Map of {@code AnimationTiming} values, and of the property values of the animators
 * they were taken from, identified by the property name.
 */
public class MotionSpec {

    /**
     * Keyed by property name; a later animator for the same property replaces the earlier timing.
     */
    private final SimpleArrayMap timings = new SimpleArrayMap();
    /**
     * Holds the PropertyValuesHolder arrays under the same keys as timings, replaced the same way
     * on duplicates.
     */
    private final SimpleArrayMap propertyValues = new SimpleArrayMap();

    /**
     * Throws for any other Animator type; when called through createFromResource the exception is
     * caught there, so the whole spec comes back null instead of a partial one.
     */
    private static void addAnimator(MotionSpec spec, Animator animator) {
        if (!(animator instanceof ObjectAnimator)) {
            throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
        }

        ObjectAnimator objectAnimator = (ObjectAnimator) animator;
        spec.putPropertyValues(objectAnimator.getPropertyName(), objectAnimator.getValues());
        spec.putTiming(objectAnimator.getPropertyName(), AnimationTiming.fromAnimator(objectAnimator));
    }

    /**
     * Returns null both when the attribute is absent and when it holds no resource ID (0);
     * otherwise the result is whatever createFromResource gives, which may also be null.
     */
    public static MotionSpec createFromAttributes(Context context, TypedArray attributes, int index) {
        if (!attributes.hasValue(index)) {
            return null;
        }
        int id = attributes.getResourceId(index, 0);
        if (id != 0) {
            return createFromResource(context, id);
        }
        return null;
    }

    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only direct children are returned, so a nested AnimatorSet child fails the
                // ObjectAnimator check and the load yields null.
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            }

            if (animator != null) {
                // A single animator is wrapped in a one-element list so both cases share
                // createFromAnimators.
                List animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            }

        } catch (Exception e) {
        }
        // Reached when inflation or adding throws, or when the inflater returns null.
        return null;
    }

    private static MotionSpec createFromAnimators(List animators) {
        MotionSpec spec = new MotionSpec();
        for (int i = 0, count = animators.size(); i < count; i++) {
            addAnimator(spec, (Animator) animators.get(i));
        }
        return spec;
    }

    public void putPropertyValues(String name, PropertyValuesHolder[] values) {
        propertyValues.put(name, values);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) obj;
        // Property values are ignored, so two specs with equal timings but different value holders
        // are equal.
        return timings.equals(that.timings);
    }

    public void putTiming(String property, AnimationTiming timing) {
        timings.put(property, timing);
    }

    @Override
    public int hashCode() {
        // Hashes the same map equals compares, keeping the two consistent.
        return timings.hashCode();
    }

    @Override
    public String toString() {
        return "\n" + getClass().getName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + " timings: " + timings + "}\n";
    }
}
