/*
 * Immutable rectangle with four corner radii, each packed into a long that holds the float bits of
 * x and y. toString picks one of three forms depending on whether all corners match and whether x
 * equals y. equals compares the coordinates with Float.compare and the radii with sameBits, and
 * hashCode mixes all eight fields using factor 31.
 */
package unnamed;

public final class RoundedRectangle {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundedRectangle(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public final String toString() {
        String rect = MoneyJsonUtils.formatFloat(this.left) + ", " + MoneyJsonUtils.formatFloat(this.top) + ", " + MoneyJsonUtils.formatFloat(this.right) + ", " + MoneyJsonUtils.formatFloat(this.bottom);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        // True only when the four radii match pairwise in order (top-left, top-right,
        // bottom-right, bottom-left); this allows the shorter forms.
        boolean uniform = CornerRadiusUtils.sameBits(topLeft, topRight) && CornerRadiusUtils.sameBits(topRight, this.bottomRightRadius) && CornerRadiusUtils.sameBits(this.bottomRightRadius, this.bottomLeftRadius);
        if (uniform) {
            // Corner radius packs x in the high 32 bits and y in the low 32 bits
            if (Float.intBitsToFloat((int) (topLeft >> 32)) == Float.intBitsToFloat((int) (topLeft & 4294967295L))) {
                return ConcatUtils.concat("RoundRect(rect=", rect, ", radius=", MoneyJsonUtils.formatFloat(Float.intBitsToFloat((int) (topLeft >> 32))), ")");
            }
            return "RoundRect(rect=" + rect + ", x=" + MoneyJsonUtils.formatFloat(Float.intBitsToFloat((int) (topLeft >> 32))) + ", y=" + MoneyJsonUtils.formatFloat(Float.intBitsToFloat((int) (topLeft & 4294967295L))) + ")";
        }
        // Mixed corners print each radius through cornerRadiusToString, in the order topLeft,
        // topRight, bottomRight, bottomLeft.
        StringBuilder builder = ProtoSizes.startBuilder("RoundRect(rect=", rect, ", topLeft=", CornerRadiusUtils.cornerRadiusToString(topLeft), ", topRight=");
        Helpers.appendAll(builder, CornerRadiusUtils.cornerRadiusToString(this.topRightRadius), ", bottomRight=", CornerRadiusUtils.cornerRadiusToString(this.bottomRightRadius), ", bottomLeft=");
        return StringBuilderUtils.appendTwoStrings(builder, CornerRadiusUtils.cornerRadiusToString(this.bottomLeftRadius), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundedRectangle)) {
            return false;
        }
        RoundedRectangle roundedRectangle = (RoundedRectangle) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==; the
        // radii are compared by their bits.
        return Float.compare(this.left, roundedRectangle.left) == 0 && Float.compare(this.top, roundedRectangle.top) == 0 && Float.compare(this.right, roundedRectangle.right) == 0 && Float.compare(this.bottom, roundedRectangle.bottom) == 0 && CornerRadiusUtils.sameBits(this.topLeftRadius, roundedRectangle.topLeftRadius) && CornerRadiusUtils.sameBits(this.topRightRadius, roundedRectangle.topRightRadius) && CornerRadiusUtils.sameBits(this.bottomRightRadius, roundedRectangle.bottomRightRadius) && CornerRadiusUtils.sameBits(this.bottomLeftRadius, roundedRectangle.bottomLeftRadius);
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom, then the top-left, top-right and bottom-right radii,
        // each with factor 31; Long.hashCode of the bottom-left radius is added last.
        return Long.hashCode(this.bottomLeftRadius) + ComposeErrors.hashWithLong(ComposeErrors.hashWithLong(ComposeErrors.hashWithLong(HashUtils.hashWithFloat(HashUtils.hashWithFloat(HashUtils.hashWithFloat(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31), this.bottom, 31), 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius);
    }

    static {
        ShapeUtils.createCornerRadii(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }
}
