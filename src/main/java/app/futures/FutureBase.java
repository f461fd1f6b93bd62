package app.futures;

/**
 * The empty base Futures extends.
 */
public abstract class FutureBase {
}
