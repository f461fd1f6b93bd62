package app.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Uninterruptibles;

public abstract class Futures extends FutureBase {
    /**
     * Registers the callback as a listener of the future, run on the given executor.
     * @param future The future to attach the callback to.
     * @param callback The callback to invoke when {@code future} is completed.
     * @param executor The executor to run {@code callback} when the future completes.
     */
    public static void addCallback(
            final ExecutableFuture future, final FutureCallback callback, Executor executor) {
        // The callback is checked at registration, so a null callback fails here and not later on
        // the executor.
        Preconditions.checkNotNull(callback);
        future.addListener(new CallbackListener(future, callback), executor);
    }

    /**
     * Returns the result of a future that is expected to be done already.
     */
    public static Object getDone(Future future) throws ExecutionException {
        // Callers must pass a completed future, and this is checked before the result is read.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    private static final class CallbackListener implements Runnable {
        final Future future;
        final FutureCallback callback;

        CallbackListener(Future future, FutureCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            final Object value;
            try {
                // The listener runs only after completion, so the state check in getDone holds.
                value = getDone(future);
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped so the callback sees the computation's own
                // failure. A cancellation is a RuntimeException and is passed on as it is.
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            // This call is outside the try, so an exception thrown by onSuccess is not routed to
            // onFailure.
            callback.onSuccess(value);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(callback).toString();
        }
    }
}
