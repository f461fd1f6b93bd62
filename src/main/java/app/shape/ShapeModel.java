/*
 * Describes a shape outline as four corner treatments, four corner sizes and four edge treatments,
 * built directly, through the nested Builder, or from Android style attributes. The attribute path
 * runs from builderFromAttributes* (reads the appearance and overlay style ids from view
 * attributes), to builderFromThemeAttrs (wraps the context in those themes and reads corner
 * families and sizes with per-corner, general and default fallbacks), to a filled Builder. The
 * Builder hands its references to the private constructor. Changes made through withUniformSize,
 * withCornerSize and transform go through toBuilder and return a new model, leaving the original's
 * fields as they were.
 */
package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.CornerFamily;

import app.res.ResourceIds;

public class ShapeModel {
    /**
     * Shared instance, created once when the class loads, with a value of 0.5.
     */
    public static final CornerSize defaultCornerSize = new PercentCornerSize(0.5F);
    /**
     * Within this class these fields are written only by the two constructors; Builder's copy
     * constructor reads them directly.
     */
    CornerTreatment bottomLeftCorner;
    CornerSize bottomLeftSize;
    CornerTreatment bottomRightCorner;
    CornerSize bottomRightSize;
    EdgeTreatment bottomEdge;
    CornerTreatment topLeftCorner;
    CornerSize topLeftSize;
    CornerTreatment topRightCorner;
    CornerSize topRightSize;
    EdgeTreatment leftEdge;
    EdgeTreatment rightEdge;
    EdgeTreatment topEdge;

    /**
     * The first id is the shape appearance style and the second an overlay style, where 0 means no
     * overlay. Corners with no size attribute get a fixed size of 0.
     */
    public static Builder builderFromTheme(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId) {
        return builderFromThemeWithDefault(context, shapeAppearanceResId, shapeAppearanceOverlayResId, 0);
    }

    /**
     * The int default becomes a FixedCornerSize, used for any corner that has neither a per-corner
     * size attribute nor the general cornerSize attribute.
     */
    private static Builder builderFromThemeWithDefault(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, int defaultSize) {
        return builderFromThemeAttrs(context, shapeAppearanceResId, shapeAppearanceOverlayResId, new FixedCornerSize(defaultSize));
    }

    private static Builder builderFromThemeAttrs(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, CornerSize defaultSize) {
        // The shape appearance style becomes the base theme, so its attributes are what
        // obtainStyledAttributes resolves when there is no overlay.
        ContextThemeWrapper baseContext = new ContextThemeWrapper(context, shapeAppearanceResId);
        ContextThemeWrapper themedContext = baseContext;
        // The overlay theme, when given, is applied on top of the base theme
        if (shapeAppearanceOverlayResId != 0) {
            themedContext = new ContextThemeWrapper(baseContext, shapeAppearanceOverlayResId);
        }
        // Attributes resolved from the wrapped context, so for one attribute set in both styles
        // the overlay's value wins.
        TypedArray attributes = themedContext.obtainStyledAttributes(ResourceIds.shapeAppearance);
        try {
            // Fallback chain for families: each corner's own attribute, then cornerFamily, then
            // ROUNDED. Example: cornerFamily set to CUT and only cornerFamilyTopLeft set to
            // ROUNDED gives a rounded top-left and three cut corners.
            int cornerFamily = attributes.getInt(ResourceIds.cornerFamily, CornerFamily.ROUNDED);
            int cornerFamilyTopLeft = attributes.getInt(ResourceIds.cornerFamilyTopLeft, cornerFamily);
            int cornerFamilyTopRight = attributes.getInt(ResourceIds.cornerFamilyTopRight, cornerFamily);
            int cornerFamilyBottomRight = attributes.getInt(ResourceIds.cornerFamilyBottomRight, cornerFamily);
            int cornerFamilyBottomLeft = attributes.getInt(ResourceIds.cornerFamilyBottomLeft, cornerFamily);
            // Sizes use the same chain: each corner's own size attribute, then this general size,
            // then defaultSize. With only cornerSize given as a dimension, all four corners get
            // equal fixed pixel sizes.
            CornerSize cornerSize = getCornerSize(attributes, ResourceIds.cornerSize, defaultSize);
            // Each setXCorner(int, CornerSize) sets the treatment first and the size second, so
            // the size read from attributes replaces any size the created treatment carries.
            return new Builder().setTopLeftCorner(cornerFamilyTopLeft, getCornerSize(attributes, ResourceIds.cornerSizeTopLeft, cornerSize)).setTopRightCorner(cornerFamilyTopRight, getCornerSize(attributes, ResourceIds.cornerSizeTopRight, cornerSize)).setBottomRightCorner(cornerFamilyBottomRight, getCornerSize(attributes, ResourceIds.cornerSizeBottomRight, cornerSize)).setBottomLeftCorner(cornerFamilyBottomLeft, getCornerSize(attributes, ResourceIds.cornerSizeBottomLeft, cornerSize));
        } finally {
            // Recycled in finally so the array is released even when a read or the builder chain
            // throws.
            attributes.recycle();
        }
    }

    public static Builder builderFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Same as builderFromAttributesWithDefault with a default corner size of 0.
        return builderFromAttributesWithDefault(context, attributeSet, defStyleAttr, defStyleRes, 0);
    }

    public static Builder builderFromAttributesWithDefault(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultSize) {
        return builderFromAttributesImpl(context, attributeSet, defStyleAttr, defStyleRes, new FixedCornerSize(defaultSize));
    }

    public static Builder builderFromAttributesImpl(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, CornerSize defaultSize) {
        // defStyleAttr and defStyleRes are the default style attribute and default style resource
        // for obtainStyledAttributes. Only the appearance and overlay references are read, each 0
        // when absent.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, ResourceIds.shapeStyle, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = attributes.getResourceId(ResourceIds.shapeStyleAppearance, 0);
        int shapeAppearanceOverlayResId = attributes.getResourceId(ResourceIds.shapeStyleAppearanceOverlay, 0);
        // Recycled before the theme is read, since only the two style ids are needed from this
        // array.
        attributes.recycle();
        return builderFromThemeAttrs(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultSize);
    }

    /**
     * Chooses a CornerSize from the attribute's raw type; the given fallback is returned when the
     * attribute is absent or has any other type.
     */
    private static CornerSize getCornerSize(TypedArray typedArray, int index, CornerSize cornerSize) {
        TypedValue value = typedArray.peekValue(index);
        if (value == null) {
            return cornerSize;
        }
        int type = value.type;
        // A dimension becomes whole pixels via complexToDimensionPixelSize (for example 4dp at
        // density 2.0 gives 8). A fraction becomes a PercentCornerSize via getFraction(1, 1), so
        // "50%" gives 0.5.
        return type == TypedValue.TYPE_DIMENSION ? new FixedCornerSize(TypedValue.complexToDimensionPixelSize(value.data, typedArray.getResources().getDisplayMetrics())) : type == TypedValue.TYPE_FRACTION ? new PercentCornerSize(value.getFraction(1.0F, 1.0F)) : cornerSize;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public EdgeTreatment getBottomEdge() {
        return this.bottomEdge;
    }

    public CornerTreatment getBottomLeftCorner() {
        return this.bottomLeftCorner;
    }

    public CornerSize getBottomLeftSize() {
        return this.bottomLeftSize;
    }

    public CornerTreatment getBottomRightCorner() {
        return this.bottomRightCorner;
    }

    public CornerSize getBottomRightSize() {
        return this.bottomRightSize;
    }

    public EdgeTreatment getLeftEdge() {
        return this.leftEdge;
    }

    public EdgeTreatment getRightEdge() {
        return this.rightEdge;
    }

    public EdgeTreatment getTopEdge() {
        return this.topEdge;
    }

    public CornerTreatment getTopLeftCorner() {
        return this.topLeftCorner;
    }

    public CornerSize getTopLeftSize() {
        return this.topLeftSize;
    }

    public CornerTreatment getTopRightCorner() {
        return this.topRightCorner;
    }

    public CornerSize getTopRightSize() {
        return this.topRightSize;
    }

    // True when all edges are plain, all corners are rounded and all corner sizes are equal
    public boolean isRoundedRect(RectF bounds) {
        // Exact class match: any subclass of EdgeTreatment makes this false.
        boolean plainEdges = this.leftEdge.getClass().equals(EdgeTreatment.class) &&
                this.rightEdge.getClass().equals(EdgeTreatment.class) &&
                this.topEdge.getClass().equals(EdgeTreatment.class) &&
                this.bottomEdge.getClass().equals(EdgeTreatment.class);

        // Sizes are compared after measuring against bounds, using exact float equality. A
        // percent size and a fixed size can match for one rect and not for another.
        float size = this.topLeftSize.measure(bounds);

        // Each of the four sizes is measured on every call, even when the edge or corner checks
        // already fail.
        boolean equalSizes = this.topRightSize.measure(bounds) == size &&
                this.bottomLeftSize.measure(bounds) == size &&
                this.bottomRightSize.measure(bounds) == size;

        // instanceof, unlike the edge check, so subclasses of RoundedCornerTreatment still count
        // as rounded.
        boolean roundedCorners = this.topRightCorner instanceof RoundedCornerTreatment &&
                this.topLeftCorner instanceof RoundedCornerTreatment &&
                this.bottomRightCorner instanceof RoundedCornerTreatment &&
                this.bottomLeftCorner instanceof RoundedCornerTreatment;

        return plainEdges && equalSizes && roundedCorners;
    }

    /**
     * The new builder holds the same treatment, size and edge objects as this model, not copies of
     * them.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Replaces all four sizes with a fixed size. Treatments and edges carry over unchanged.
     */
    public ShapeModel withUniformSize(float size) {
        // Each corner gets its own FixedCornerSize built from the same float.
        return toBuilder()
                .setAllCornerSizes(size)
                .build();
    }

    public ShapeModel withCornerSize(CornerSize cornerSize) {
        // The one CornerSize instance is stored for all four corners.
        return toBuilder()
                .setAllCornerSizes(cornerSize)
                .build();
    }

    /**
     * function is called once per corner with that corner's current size, and its result is stored
     * as-is. Treatments and edges are kept.
     */
    public ShapeModel transform(SizeFunction function) {
        // The function is applied in the order top-left, top-right, bottom-left, bottom-right.
        // Each call receives this model's size, not a size already changed in the builder.
        return toBuilder()
                .setTopLeftSize(function.apply(getTopLeftSize()))
                .setTopRightSize(function.apply(getTopRightSize()))
                .setBottomLeftSize(function.apply(getBottomLeftSize()))
                .setBottomRightSize(function.apply(getBottomRightSize()))
                .build();
    }

    /**
     * Maps one corner size to its replacement; used by transform.
     */
    public interface SizeFunction {
        CornerSize apply(CornerSize size);
    }

    public static final class Builder {
        /**
         * Defaults match the no-argument ShapeModel constructor: default treatments, fixed size 0
         * and default edges, each field from its own factory call.
         */
        private CornerTreatment topLeftCorner = ShapeUtils.createDefaultCornerTreatment();
        private CornerTreatment topRightCorner = ShapeUtils.createDefaultCornerTreatment();
        private CornerTreatment bottomRightCorner = ShapeUtils.createDefaultCornerTreatment();
        private CornerTreatment bottomLeftCorner = ShapeUtils.createDefaultCornerTreatment();
        private CornerSize topLeftSize = new FixedCornerSize(0);
        private CornerSize topRightSize = new FixedCornerSize(0);
        private CornerSize bottomRightSize = new FixedCornerSize(0);
        private CornerSize bottomLeftSize = new FixedCornerSize(0);
        private EdgeTreatment topEdge = ShapeUtils.createDefaultEdgeTreatment();
        private EdgeTreatment rightEdge = ShapeUtils.createDefaultEdgeTreatment();
        private EdgeTreatment bottomEdge = ShapeUtils.createDefaultEdgeTreatment();
        private EdgeTreatment leftEdge = ShapeUtils.createDefaultEdgeTreatment();

        public Builder() {
        }

        // Returns -1 when the treatment carries no size of its own
        private static float getSizeOf(CornerTreatment cornerTreatment) {
            // A rounded or cut treatment reports its own size field. A treatment whose size field
            // is exactly -1 is treated the same as one with no size, so no size is applied from
            // it.
            return cornerTreatment instanceof RoundedCornerTreatment
                    ? ((RoundedCornerTreatment) cornerTreatment).size
                    : (cornerTreatment instanceof CutCornerTreatment
                            ? ((CutCornerTreatment) cornerTreatment).size
                            : -1.0F);
        }

        /**
         * Setters replace references and don't mutate them, so later calls on this builder don't
         * change models already built.
         */
        public ShapeModel build() {
            return new ShapeModel(this);
        }

        public Builder setAllCornerSizes(float f) {
            // Goes through the float setters, so each corner gets a separate FixedCornerSize.
            return setTopLeftSize(f).setTopRightSize(f).setBottomRightSize(f).setBottomLeftSize(f);
        }

        public Builder setAllCornerSizes(CornerSize cornerSize) {
            return setTopLeftSize(cornerSize)
                    .setTopRightSize(cornerSize)
                    .setBottomRightSize(cornerSize)
                    .setBottomLeftSize(cornerSize);
        }

        public Builder setBottomLeftCorner(int cornerFamily, CornerSize cornerSize) {
            // Treatment first, then the given size, so the given size wins over any size inside
            // the treatment.
            return setBottomLeftCorner(ShapeUtils.createCornerTreatment(cornerFamily)).setBottomLeftSize(cornerSize);
        }

        public Builder setBottomLeftCorner(CornerTreatment cornerTreatment) {
            this.bottomLeftCorner = cornerTreatment;
            // Setting a treatment can overwrite an earlier size. Example: setBottomLeftSize(12)
            // followed by a rounded treatment of size 4 leaves the size at 4, so set sizes after
            // treatments.
            float sizeOf = getSizeOf(cornerTreatment);

            if (sizeOf != -1.0F) {
                setBottomLeftSize(sizeOf);
            }

            return this;
        }

        public Builder setBottomLeftSize(float f) {
            this.bottomLeftSize = new FixedCornerSize(f);
            return this;
        }

        public Builder setBottomLeftSize(CornerSize cornerSize) {
            this.bottomLeftSize = cornerSize;
            return this;
        }

        public Builder setBottomRightCorner(int cornerFamily, CornerSize cornerSize) {
            // Same order as the bottom-left variant: the given size replaces any size the created
            // treatment carries.
            return setBottomRightCorner(ShapeUtils.createCornerTreatment(cornerFamily)).setBottomRightSize(cornerSize);
        }

        public Builder setBottomRightCorner(CornerTreatment cornerTreatment) {
            this.bottomRightCorner = cornerTreatment;
            float sizeOf = getSizeOf(cornerTreatment);

            // A sized treatment resets the bottom-right size to a fixed value; unsized treatments
            // leave the current size alone.
            if (sizeOf != -1.0F) {
                setBottomRightSize(sizeOf);
            }

            return this;
        }

        public Builder setBottomRightSize(float f) {
            this.bottomRightSize = new FixedCornerSize(f);
            return this;
        }

        public Builder setBottomRightSize(CornerSize cornerSize) {
            this.bottomRightSize = cornerSize;
            return this;
        }

        public Builder setTopLeftCorner(int cornerFamily, CornerSize cornerSize) {
            // Treatment first, then the given size, so the explicit size is the one kept.
            return setTopLeftCorner(ShapeUtils.createCornerTreatment(cornerFamily)).setTopLeftSize(cornerSize);
        }

        public Builder setTopLeftCorner(CornerTreatment cornerTreatment) {
            this.topLeftCorner = cornerTreatment;
            float sizeOf = getSizeOf(cornerTreatment);

            // A rounded or cut treatment replaces the current top-left size with its own size as a
            // FixedCornerSize.
            if (sizeOf != -1.0F) {
                setTopLeftSize(sizeOf);
            }

            return this;
        }

        public Builder setTopLeftSize(float f) {
            this.topLeftSize = new FixedCornerSize(f);
            return this;
        }

        public Builder setTopLeftSize(CornerSize cornerSize) {
            this.topLeftSize = cornerSize;
            return this;
        }

        public Builder setTopRightCorner(int cornerFamily, CornerSize cornerSize) {

            // The explicit size is set after the treatment, so it overrides the treatment's own
            // size.
            return setTopRightCorner(ShapeUtils.createCornerTreatment(cornerFamily)).setTopRightSize(cornerSize);
        }

        public Builder setTopRightCorner(CornerTreatment cornerTreatment) {
            this.topRightCorner = cornerTreatment;
            float sizeOf = getSizeOf(cornerTreatment);

            // Same overwrite rule as the other corners: only a sized treatment changes the
            // top-right size.
            if (sizeOf != -1.0F) {
                setTopRightSize(sizeOf);
            }

            return this;
        }

        public Builder setTopRightSize(float f) {
            this.topRightSize = new FixedCornerSize(f);
            return this;
        }

        public Builder setTopRightSize(CornerSize cornerSize) {
            this.topRightSize = cornerSize;
            return this;
        }

        /**
         * Copies references only, so the builder and the source model share every treatment, size
         * and edge object.
         */
        public Builder(ShapeModel shapeModel) {

            this.topLeftCorner = shapeModel.topLeftCorner;
            this.topRightCorner = shapeModel.topRightCorner;
            this.bottomRightCorner = shapeModel.bottomRightCorner;
            this.bottomLeftCorner = shapeModel.bottomLeftCorner;
            this.topLeftSize = shapeModel.topLeftSize;
            this.topRightSize = shapeModel.topRightSize;
            this.bottomRightSize = shapeModel.bottomRightSize;
            this.bottomLeftSize = shapeModel.bottomLeftSize;
            this.topEdge = shapeModel.topEdge;
            this.rightEdge = shapeModel.rightEdge;
            this.bottomEdge = shapeModel.bottomEdge;
            this.leftEdge = shapeModel.leftEdge;
        }

    }

    /**
     * Takes the builder's current references; the only way a Builder produces a model.
     */
    private ShapeModel(Builder builder) {

        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topLeftSize = builder.topLeftSize;
        this.topRightSize = builder.topRightSize;
        this.bottomRightSize = builder.bottomRightSize;
        this.bottomLeftSize = builder.bottomLeftSize;
        this.topEdge = builder.topEdge;
        this.rightEdge = builder.rightEdge;
        this.bottomEdge = builder.bottomEdge;
        this.leftEdge = builder.leftEdge;
    }

    /**
     * Gives the same defaults as new Builder().build(): default treatments, zero fixed sizes and
     * default edges.
     */
    public ShapeModel() {

        this.topLeftCorner = ShapeUtils.createDefaultCornerTreatment();
        this.topRightCorner = ShapeUtils.createDefaultCornerTreatment();
        this.bottomRightCorner = ShapeUtils.createDefaultCornerTreatment();
        this.bottomLeftCorner = ShapeUtils.createDefaultCornerTreatment();
        this.topLeftSize = new FixedCornerSize(0);
        this.topRightSize = new FixedCornerSize(0);
        this.bottomRightSize = new FixedCornerSize(0);
        this.bottomLeftSize = new FixedCornerSize(0);
        this.topEdge = ShapeUtils.createDefaultEdgeTreatment();
        this.rightEdge = ShapeUtils.createDefaultEdgeTreatment();
        this.bottomEdge = ShapeUtils.createDefaultEdgeTreatment();
        this.leftEdge = ShapeUtils.createDefaultEdgeTreatment();
    }
}
