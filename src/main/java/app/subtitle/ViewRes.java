/*
 * Holds a single int constant in an abstract class with no other members.
 */
package app.subtitle;

public abstract class ViewRes {
    public static final int viewId = 2131296258;
}
