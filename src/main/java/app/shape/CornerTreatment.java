package app.shape;

/**
 * How a corner is drawn.
 */
public class CornerTreatment {
}
