package init;

/**
 * Holds a shared Boolean default whose value is false.
 */
public abstract class Defaults {
    public static final Boolean defaultFlag = false;
}
