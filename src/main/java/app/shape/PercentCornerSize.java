/*
 * measure multiplies the stored fraction by the height only: 0.5 on a rectangle 40 pixels tall
 * gives 20, whatever its width.
 */
package app.shape;

import android.graphics.RectF;

/**
 * A corner size as a fraction of the bounds' height.
 */
public class PercentCornerSize implements CornerSize {
    private final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float measure(RectF bounds) {
        return percent * bounds.height();
    }
}
