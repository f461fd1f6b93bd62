package init;

import android.content.Context;

/**
 * Starts app-wide services once with the application context, and reports whether this has
 * happened.
 */
public abstract class Bootstrap {
    private static Initializer initializer = new Initializer();

    public static void init(Context context) {
        initializer.initialize(context.getApplicationContext());
    }

    public static boolean isReady() {
        return initializer.isInitialized();
    }
}
