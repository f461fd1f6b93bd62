/*
 * A single step that takes no arguments and returns nothing, so it can be written as a lambda.
 */
package callbacks;

/**
 * A step run after something finishes: the config fetch, an ad, a network check.
 */
public interface ConfigCallback {
    void invoke();
}
