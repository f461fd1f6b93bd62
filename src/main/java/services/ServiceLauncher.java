/*
 * One eager instance of ContextStep, whose context is null before initialize runs.
 */
package services;

public final class ServiceLauncher extends ContextStep {
    private static final ServiceLauncher instance = new ServiceLauncher();

    public static ServiceLauncher getInstance() {
        return instance;
    }
}
