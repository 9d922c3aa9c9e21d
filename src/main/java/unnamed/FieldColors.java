/*
 * Holds four packed long color values for a field's normal, active and error looks. Equality
 * compares them, the hash combines them, and the text form describes each one.
 */
package unnamed;

public final class FieldColors {
    public final long background;
    public final long activeBorder;
    public final long errorBorder;
    public final long errorBackground;

    public FieldColors(long background, long activeBorder, long errorBorder, long errorBackground) {
        this.background = background;
        this.activeBorder = activeBorder;
        this.errorBorder = errorBorder;
        this.errorBackground = errorBackground;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldColors)) {
            return false;
        }
        FieldColors fieldColors = (FieldColors) other;
        // Each color is compared through UnsignedLong.sameValue, not ==, and all four must match
        // for two objects to be equal.
        if (!UnsignedLong.sameValue(this.background, fieldColors.background) || !UnsignedLong.sameValue(this.activeBorder, fieldColors.activeBorder) || !UnsignedLong.sameValue(this.errorBorder, fieldColors.errorBorder) || !UnsignedLong.sameValue(this.errorBackground, fieldColors.errorBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the four Long hashes by multiplying by 31, in the same field order that equals
        // checks.
        return (((((Long.hashCode(this.background) * 31) + Long.hashCode(this.activeBorder)) * 31) + Long.hashCode(this.errorBorder)) * 31) + Long.hashCode(this.errorBackground);
    }

    @Override
    public final String toString() {
        String backgroundText = Color2.describe(this.background);
        String activeBorderText = Color2.describe(this.activeBorder);
        String errorBorderText = Color2.describe(this.errorBorder);
        String errorBackgroundText = Color2.describe(this.errorBackground);
        // The text uses the name FieldColorScheme rather than the class name, and shows each color
        // through Color2.describe.
        return "FieldColorScheme(background=" + backgroundText + ", activeBorder=" + activeBorderText + ", errorBorder=" + errorBorderText + ", errorBackground=" + errorBackgroundText + ")";
    }
}
