/*
 * Integer resource identifier for one style, kept as a compile-time constant.
 */
package app.res;

public abstract class StyleIds {
    public final static int styleDefault = 2131820546;
}
