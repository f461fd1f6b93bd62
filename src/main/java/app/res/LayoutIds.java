/*
 * Integer resource identifiers for two layouts, kept as compile-time constants.
 */
package app.res;

public abstract class LayoutIds {
    public final static int layoutSecondary = 2131427371;
    public final static int layoutPrimary = 2131427383;
}
