/*
 * Each implementation turns a shape's bounds into one corner's size.
 */
package app.shape;

import android.graphics.RectF;

/**
 * The size of one corner, measured against the shape's bounds.
 */
public interface CornerSize {
    float measure(RectF bounds);
}
