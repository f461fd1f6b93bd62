/*
 * ShapeUtils.createCornerTreatment returns this subclass for the cut corner family.
 */
package app.shape;

/**
 * A cut corner. A size of -1 means the treatment carries no size of its own.
 */
public class CutCornerTreatment extends CornerTreatment {
    public float size = -1.0F;
}
