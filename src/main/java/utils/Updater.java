/*
 * Holds one process-wide Context stored by initialize and returned by getContext, which is null
 * until initialize runs.
 */
package utils;

import android.content.Context;

public abstract class Updater {
    private static Context context;

    public static void initialize(Context context) {
        Updater.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
