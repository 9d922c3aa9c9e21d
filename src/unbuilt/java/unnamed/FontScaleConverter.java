/*
 * Maps a float one way or back through two paired float arrays using FloatMath.interpolate, with
 * equality, hashing and text based on the arrays' contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatCurve {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // The arrays need equal counts and at least one point; for example, three source values
        // with two targets are rejected.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Errors.throwIllegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are kept as passed, not copied, so later changes to them change this
        // converter.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float transform(float f) {
        // transform and inverseTransform pass the same two arrays in opposite order, which
        // reverses the direction of the mapping.
        return FloatMath.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float inverseTransform(float f) {
        return FloatMath.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes as 31 times the fromSp hash plus the toDp hash, which
        // matches equals because both compare the arrays by content.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        arrays.getClass();
        String arrays2 = Arrays.toString(this.toDpValues);
        arrays2.getClass();
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
