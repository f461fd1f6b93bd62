/*
 * Keeps the last context passed to initialize; getContext gives null before the first call, and
 * each later call replaces the stored context.
 */
package services;

import android.content.Context;

/** A start-up step that keeps the application context it was given. */
public abstract class ContextStep {
    private Context context;

    public void initialize(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
