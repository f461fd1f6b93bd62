/*
 * Holds two int constants in an abstract class with no other members.
 */
package app.subtitle;

public abstract class StyleRes {
    public static final int firstId = 2131820544;
    public static final int secondId = 2131820545;
}
