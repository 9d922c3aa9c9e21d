/*
 * Converts an em multiplier into the unit of a style font size by multiplying it by that size.
 * When the font size is unspecified, the default of 14 sp is used instead.
 */
package unnamed;

public abstract class TextUnits {

    public static final long DEFAULT_FONT_SIZE = ColorUtils3.sp(14);

    /**
     * Both arguments are packed longs that hold a unit and a value. An emValue that is not in em,
     * or a font size that is itself in em, is reported and yields 0. Example: a font size of 16 sp
     * and 1.5 em gives 24 sp.
     */
    public static final long convertEmToPx(long styleFontSize, long emValue) {
        if (!PointOffset.isEm(emValue)) {
            Logger3.fail(StringUtils2.concat("The multiplier must be in em, but was ", PointOffset.describe(emValue), "."));
            return 0L;
        }
        if (PointOffset.isEm(styleFontSize)) {
            Logger3.warn(StringUtils2.concat("Cannot convert Em to Px when style.fontSize is Em (", PointOffset.describe(emValue), "). Please declare the style.fontSize with Sp units instead."));
            return 0L;
        }
        // The bits under 0xff00000000L hold the unit, and the masked value is passed to pack
        // unchanged. Zero means the font size is unspecified.
        long unitMask = styleFontSize & 0xff00000000L;
        if (unitMask == 0L) {
            // Unspecified font size falls back to the default size
            float f2 = PointOffset.getValue(emValue);
            ColorUtils3.requireValid(DEFAULT_FONT_SIZE);
            return ColorUtils3.pack(0xff00000000L & DEFAULT_FONT_SIZE, PointOffset.getValue(DEFAULT_FONT_SIZE) * f2);
        }
        float f = PointOffset.getValue(emValue);
        ColorUtils3.requireValid(styleFontSize);
        return ColorUtils3.pack(unitMask, PointOffset.getValue(styleFontSize) * f);
    }
}
