/*
 * Converts dp to pixels with the display density, rounding to the nearest pixel: at density 1.5, 5
 * dp gives 7.5, then 8.
 */
package display;

import com.galvator.android.utils.FrameworkApplication;

public class DimensionUtils {

    /** dp to px. */
    public static int toPixels(int dp) {
        return Math.round(dp * FrameworkApplication.getAppContext().getResources().getDisplayMetrics().density);
    }
}
