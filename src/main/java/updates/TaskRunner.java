/*
 * Keeps one lazily created runner whose post queues a task on a main-looper Handler; after the
 * task returns it sets the flag that isDone reports, and nothing ever clears it.
 */
package updates;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs posted tasks once each on the main thread and remembers whether one has run.
 */
public class TaskRunner {

    private static TaskRunner instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean done = false;

    public static TaskRunner getInstance() {
        if (instance == null)
            instance = new TaskRunner();
        return instance;
    }

    public void post(Runnable task) {
        handler.post(() -> {
            task.run();
            // Set only after run returns, so a task that throws leaves the flag false.
            done = true;
        });
    }

    public boolean isDone() {
        return done;
    }
}
