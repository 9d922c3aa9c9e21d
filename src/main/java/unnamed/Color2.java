/*
 * Packs a color and its color space into one long and decodes it again. The low 6 bits index the
 * ColorSpaces array. When that index is 0, the upper 32 bits hold alpha, red, green and blue as
 * bytes from the top down. Otherwise red, green and blue are half-precision floats at bits 48, 32
 * and 16, and alpha is a 10-bit field at bit 6. The static getters decode one channel each,
 * describe, withAlpha and convertTo are built from them, and convertTo also shares a connector
 * cache keyed by the pair of space ids. Instances wrap one packed long and compare by it.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Connector;
import androidx.compose.ui.graphics.colorspace.ConnectorKt;
import kotlin.ULong;
import kotlin.UnsignedKt;

public final class Color2{

    public static final int defaultSpaceIndex = 0;

    /**
     * Each preset is packed by ColorKt.Color from a single channel long at class initialization,
     * and the field keeps the packed result rather than the argument.
     */
    public static final long black = ColorKt.Color(
            4278190080L
    );

    // Further preset colors are created but not kept.
    static {
        ColorKt.Color(4282664004L);
        ColorKt.Color(4287137928L);
        ColorKt.Color(4291611852L);
    }

    public static final long white = ColorKt.Color(
            4294967295L
    );

    public static final long red = ColorKt.Color(
            4294901760L
    );

    static {
        ColorKt.Color(4278255360L);
    }

    public static final long blue = ColorKt.Color(
            4278190335L
    );

    static {
        ColorKt.Color(4294967040L);
        ColorKt.Color(4278255615L);
        ColorKt.Color(4294902015L);
    }

    public static final long transparent = ColorKt.Color(0);

    static {
        float[] primaries = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics();
    }

    /**
     * Built from four zero components in the unspecified color space, so its low bits carry that
     * space's id and it differs from transparent whenever that id is not 0.
     */
    public static final long unspecified = ColorKt.Color(
            0.0F,
            0.0F,
            0.0F,
            0.0F,
            ColorSpaces.INSTANCE.getUnspecified$ui_graphics()
    );

    public final long value;

    //region constructor

    public Color2(long value) {
        this.value = value;
    }

    //endregion

    //region equals/hashCode/toString

    @Override
    public final boolean equals(Object obj) {

        if (!(obj instanceof Color2)) {
            return false;
        }

        long otherValue = ((Color2) obj).value;

        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        ULong.Companion companion = ULong.Companion;
        // Long.hashCode XORs the high and low halves, so two colors that differ only in their
        // space-id bits always hash differently.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    //endregion

    /**
     * Converts the color to the target color space. Connectors between
     * color spaces with non-negative ids are cached.
     */
    public static long convertTo(long color, ColorSpace targetColorSpace) {
        ColorSpace sourceColorSpace = getColorSpace(color);

        int sourceId = sourceColorSpace.getId$ui_graphics();
        int targetId = targetColorSpace.getId$ui_graphics();

        Connector connector;

        // If either id is negative the OR is negative, and that pair gets a fresh connector on
        // each call instead of a cache entry.
        if ((sourceId | targetId) < 0) {
            connector = ColorConnectors.connect(sourceColorSpace, targetColorSpace);
        } else {
            MutableIntObjectMap cache = ConnectorKt.getConnectors();
            // With both ids below 64, the source fills the low 6 bits and the target the bits
            // above, giving one key per ordered pair: source 1 to target 2 is 1 | 128 = 129, while
            // 2 to 1 is 2 | 64 = 66.
            int cacheKey = sourceId | (targetId << 6);

            Object cached = cache.get(cacheKey);

            // A missing connector is built once and stored in the map that ConnectorKt shares with
            // every caller, so later conversions between the same pair reuse it.
            if (cached == null) {
                cached = ColorConnectors.connect(sourceColorSpace, targetColorSpace);
                cache.put(cacheKey, cached);
            }

            connector = (Connector) cached;
        }

        return ColorConnectors.transform(connector, color);
    }

    /**
     * Returns the color with its alpha replaced, keeping its components and color space.
     */
    public static long withAlpha(long color, float alpha) {
        // Each component is decoded by the getters below and repacked with the color's own space,
        // so apart from any rounding in repacking only alpha changes.
        return ColorKt.Color(
                getRed(color),
                getGreen(color),
                getBlue(color),
                alpha,
                getColorSpace(color)
        );
    }


    /**
     * Alpha is the top byte over 255 when the space index is 0, otherwise the 10-bit field at bits
     * 6 to 15 over 1023; a top byte of 255 gives 1.0 and a field of 511 gives about 0.4995.
     */
    public static final float getAlpha(long color) {
        ULong.Companion companion = ULong.Companion;

        // The low 6 bits hold the color space id; 0 means 8 bits per channel
        boolean is16Bit = (color & 63L) == 0L;

        float value;
        if (is16Bit) {
            value = (float) UnsignedKt.ulongToDouble(
                    (color >>> 56) & 255L
            );
            return value / 255.0F;
        } else {
            value = (float) UnsignedKt.ulongToDouble(
                    (color >>> 6) & 1023L
            );
            return value / 1023.0F;
        }
    }

    /**
     * Blue is the byte at bits 32 to 39 in the index-0 layout, otherwise the half float in bits 16
     * to 31, widened to a float by hand below.
     */
    public static final float getBlue(long color) {
        ULong.Companion companion = ULong.Companion;

        if ((color & 63L) == 0L) {
            // 8 bits per channel
            return (float) UnsignedKt.ulongToDouble(
                    (color >>> 32) & 255L
            ) / 255.0F;
        }

        // ---- Half precision path ----
        short component = (short) ((color >>> 16) & 65535L);

        int exponent = (component & 65535) >>> 10 & 31;

        int mantissa = component & 65535 & 1023;
        int bits;

        // Exponent 0 is zero or subnormal; a subnormal's mantissa is added to a fixed float's bit
        // pattern and that float is subtracted again, which scales the mantissa without a
        // normalized exponent, and the sign is applied after.
        if (exponent == 0) {
            if (mantissa != 0) {

                float x = Float.intBitsToFloat(1056964608);
                float base = Float.intBitsToFloat(mantissa + 1056964608) - x;

                return (component & 32768) == 0 ? base : -base;
            }

            exponent = 0;
            bits = 0;
        } else {

            bits = mantissa << 13;

            // Half exponent 31 (infinity or NaN) becomes float exponent 255, and a nonzero
            // mantissa also gets 1 << 22, the top fraction bit, so a NaN stays a quiet NaN.
            if (exponent == 31) {
                exponent = 255;
                bits = (bits == 0) ? bits : (bits | 4194304);
            } else {
                // Other exponents move from the half bias of 15 to the float bias of 127 by adding
                // 112; 1.0 (exponent 15, mantissa 0) becomes exponent 127 with an empty fraction.
                exponent = exponent + 112;
            }
        }

        exponent = exponent << 23 | (component & 32768) << 16;
        return Float.intBitsToFloat(exponent | bits);
    }

    /**
     * The low 6 bits are used directly as the array index, so a packed id must equal its space's
     * position in that array.
     */
    public static final ColorSpace getColorSpace(long color) {
        float[] f = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics();

        ULong.Companion companion = ULong.Companion;
        return ColorSpaces.INSTANCE.getColorSpacesArray$ui_graphics()[(int) (color & 63L)];
    }


    /**
     * Decoded like getBlue, from the byte at bits 40 to 47 or from the half float at bits 32 to
     * 47.
     */
    public static final float getGreen(long color) {
        ULong.Companion companion = ULong.Companion;

        // The low 6 bits hold the color space id
        if ((color & 63L) == 0L) {
            // 8-bit color model
            return (float) UnsignedKt
                    .ulongToDouble((color >>> 40) & 255L)
                    / 255.0F;
        }

        // ---- Half-float path ----

        // Extract 16-bit half component
        short half = (short) ((color >>> 32) & 65535L);

        // Decode 16-bit half float manually
        int sign = (half & 0x8000) ;
        int exponent = (half & 65535) >>> 10 & 0x1F;
        int fraction = half & 0x03FF;

        int bits;

        if (exponent == 0) {
            if (fraction != 0) {
                float base = Float.intBitsToFloat(fraction + 0x3F000000)
                        - Float.intBitsToFloat(1056964608);

                return (sign == 0) ? base : -base;
            }

            exponent = 0;
            bits = 0;
        } else {
            bits = fraction << 13;

            if (exponent == 31) {
                exponent = 255;
                bits = (bits == 0) ? 0 : (bits | 0x00400000);
            } else {
                exponent += 112;
            }
        }

        return Float.intBitsToFloat(
                (sign << 16)
                        | (exponent << 23)
                        | bits
        );
    }

    /**
     * Returns the red component.
     */
    public static final float getRed(long color) {

        ULong.Companion companion = ULong.Companion;

        // Red sits highest: bits 48 to 55 in the index-0 layout, or the top 16 bits as a half
        // float otherwise, decoded as in getGreen.
        if ((63L & color) == 0L){

            return (float) UnsignedKt.ulongToDouble((color >>> 48) & 255L) / 255.0F;
        }


        short half = (short)(color >>> 48 & 65535L);

        // ---- Decode 16-bit Float16 manually ----
        int sign = half & 0x8000;
        int exponent = (half & 65535) >>> 10 & 0x1F;
        int mantissa = half & 0x03FF;

        int bits;

        if (exponent == 0) {
            if (mantissa != 0) {
                float base = Float.intBitsToFloat(mantissa + 0x3F000000)
                        - Float.intBitsToFloat(1056964608);

                return (sign == 0) ? base : -base;
            }

            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;

            if (exponent == 31) {
                exponent = 255;
                bits = (bits == 0) ? 0 : (bits | 0x00400000);
            } else {
                exponent += 112;
            }
        }

        return Float.intBitsToFloat(
                (sign << 16)
                        | (exponent << 23)
                        | bits
        );
    }

    /**
     * Yields Color(r, g, b, a, name) from the four float getters and the space's name; toString
     * and toStringImpl both return it.
     */
    public static String describe(long color) {

        float r = getRed(color);
        float g = getGreen(color);
        float b = getBlue(color);
        float a = getAlpha(color);

        ColorSpace space = getColorSpace(color);

        String spaceName = space.getName();

        return StringConcat.appendAndBuild(
                Errors.concat(
                        "Color(",
                        r,
                        ", ",
                        g,
                        ", "
                ).append(b)
                        .append(", ")
                        .append(a)
                        .append(", "),
                spaceName,
                ")"
        );
    }

    // The names callers use for the members above.
    public static final int $stable = defaultSpaceIndex;
    public static final int defaultTag = defaultSpaceIndex;
    public static final long Transparent = transparent;
    public static final long TRANSPARENT = transparent;
    public static final long White = white;

    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }

    public static String toStringImpl(long color) {
        return describe(color);
    }

    public static long copy(long color, float alpha) {
        return withAlpha(color, alpha);
    }
}
