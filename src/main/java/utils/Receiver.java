/*
 * Holds one process-wide Context stored by initialize and returned by getContext, which is null
 * until initialize runs.
 */
package utils;

import android.content.Context;

public abstract class Receiver {
    private static Context context;

    public static void initialize(Context context) {
        Receiver.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
