/*
 * A single eagerly created ContextStep; getContext returns null until initialize runs.
 */
package services;

public final class TrackerInitializer extends ContextStep {
    private static final TrackerInitializer instance = new TrackerInitializer();

    public static TrackerInitializer getInstance() {
        return instance;
    }
}
