package app.futures;

/**
 * For each addCallback registration, exactly one of the two methods is called.
 */
public interface FutureCallback {
    /**
     * Invoked with the result of the {@code Future} computation when it is successful.
     */
    void onSuccess(Object result);

    /**
     * Invoked when a {@code Future} computation fails or is canceled.
     */
    void onFailure(Throwable throwable);
}
