/*
 * Groups four int constants in an abstract class with no other members.
 */
package app.subtitle;

public abstract class ColorRes {
    public static final int firstId = 2131165371;
    public static final int secondId = 2131165379;
    public static final int thirdId = 2131165384;
    public static final int fourthId = 2131165388;
}
