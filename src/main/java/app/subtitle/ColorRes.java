package app.subtitle;

public abstract class ColorRes {
    /**
     * Compile-time constants, so callers inline them and must be recompiled if they change.
     */
    public static final int firstId        = (int)2131165371;
    public static final int secondId       = (int)2131165379;
    public static final int thirdId        = (int)2131165384;
    public static final int fourthId       = (int)2131165388;
}
