package app.futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Futures.addCallback relies on this method to run its listener when the future completes.
 */
public interface ExecutableFuture extends Future {
    /**
     * Registers a listener to be run on the given executor when the {@code Future}'s
     * computation completes.
     */
    void addListener(Runnable listener, Executor executor);
}
