/*
 * A linear curve that divides by a font scale and multiplies by it to invert. Equality and hashing
 * go by that scale alone.
 */
package unnamed;

public final class LinearFontScaleConverter implements FloatCurve {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float transform(float x) {
        // With fontScale 2, an input of 16 gives 8, and inverseTransform(8) gives 16 back. A zero
        // scale gives infinity or NaN.
        return x / fontScale;
    }

    @Override
    public final float inverseTransform(float y) {
        return y * fontScale;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter)object;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(fontScale, linearFontScaleConverter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(fontScale);
    }

    @Override
    public final String toString() {
        return ComposeErrors.join("LinearFontScaleConverter(fontScale=", fontScale, ")");
    }
}
