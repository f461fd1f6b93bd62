/*
 * ShapeUtils returns this treatment for the rounded family and for any unrecognized family.
 */
package app.shape;

/**
 * A rounded corner. A size of -1 means the treatment carries no size of its own.
 */
public class RoundedCornerTreatment extends CornerTreatment {
    public float size = -1.0F;
}
