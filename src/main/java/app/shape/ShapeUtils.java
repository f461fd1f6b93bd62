/*
 * Package-private factories for the corner and edge treatments a shape starts with. Every call
 * returns a new object, so setting one treatment's size never affects another's.
 */
package app.shape;

import com.google.android.material.shape.CornerFamily;

public abstract class ShapeUtils {
    /**
     * Family 1 is cut; 0 and any other value are rounded.
     */
    static CornerTreatment createCornerTreatment(int family) {
        return family == CornerFamily.CUT ? new CutCornerTreatment() : createDefaultCornerTreatment();
    }

    static CornerTreatment createDefaultCornerTreatment() {
        return new RoundedCornerTreatment();
    }

    static EdgeTreatment createDefaultEdgeTreatment() {
        return new EdgeTreatment();
    }
}
