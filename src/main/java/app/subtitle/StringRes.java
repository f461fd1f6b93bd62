/*
 * Holds a single int constant in an abstract class with no other members.
 */
package app.subtitle;

public abstract class StringRes {
    public static final int stringId = 2132017480;
}
