package app.subtitle;

public abstract class LayoutPairRes {
    /**
     * Compile-time constants, so callers inline them and must be recompiled if they change.
     */
    public static final int firstId                                = (int)2131427337;
    public static final int secondId = (int)2131427338;
}
