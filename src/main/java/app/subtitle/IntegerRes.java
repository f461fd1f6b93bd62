/*
 * Holds a single int constant in an abstract class with no other members.
 */
package app.subtitle;

public abstract class IntegerRes {
    public static final int integerId = 2131099863;
}
