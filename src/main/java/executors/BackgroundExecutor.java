/*
 * Routes work either to the app's shared executor or to the main thread, through one Handler bound
 * to the main looper.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import com.galvator.android.utils.FrameworkApplication;

/**
 * Background work runs on the app's shared executor; UI work is posted to the main looper.
 */
public class BackgroundExecutor {
    /**
     * Created when the class loads and bound to the main looper, so posting works from any thread.
     */
    static final Handler main = new Handler(Looper.getMainLooper());

    public static void runInBackground(Runnable task) {
        FrameworkApplication.getExecutor().execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        main.post(task);
    }

    /** Defers the task: it runs on the main thread after the current work, so it may touch views. */
    public static void execute(Runnable task) {
        // Posts even when called on the main thread, so the task never runs inline; it runs after
        // the current work returns.
        main.post(task);
    }
}
