/*
 * An eagerly created single ContextStep, which holds no context until initialize runs.
 */
package services;

public final class Scheduler extends ContextStep {
    private static final Scheduler instance = new Scheduler();

    public static Scheduler getInstance() {
        return instance;
    }
}
