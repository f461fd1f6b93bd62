/*
 * Holds two int constants in an abstract class with no other members.
 */
package app.subtitle;

public abstract class LayoutPairRes {
    public static final int firstId = 2131427337;
    public static final int secondId = 2131427338;
}
