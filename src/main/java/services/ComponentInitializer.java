/*
 * An eagerly created single instance of a ContextStep; its context stays null until initialize is
 * called on it.
 */
package services;

public final class ComponentInitializer extends ContextStep {
    private static final ComponentInitializer instance = new ComponentInitializer();

    public static ComponentInitializer getInstance() {
        return instance;
    }
}
