/*
 * Holds a single int constant in an abstract class with no other members.
 */
package app.subtitle;

public abstract class LayoutRes {
    public static final int layoutId = 2130903040;
}
