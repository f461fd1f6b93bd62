/*
 * measure returns the size given at construction and never reads the bounds, so any rectangle
 * gives the same result.
 */
package app.shape;

import android.graphics.RectF;

/**
 * A corner size in pixels, whatever the bounds.
 */
public class FixedCornerSize implements CornerSize {
    private final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float measure(RectF bounds) {
        return size;
    }
}
