/*
 * Sweep-gradient brush holding a packed center plus color and stop lists. The center packs x in
 * the high 32 bits and y in the low 32 bits as float bit patterns. createShader resolves the
 * center against the drawing size and passes it with the lists to UiHelper.createSweepGradient.
 * equals, hashCode and toString all use these same three fields.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;

public final class SweepGradientBrush extends Shader2 {
    public final long center;
    public final ArrayList colors;
    public final ArrayList stops;

    public SweepGradientBrush(long center, ArrayList colors, ArrayList stops) {
        this.center = center;
        this.colors = colors;
        this.stops = stops;
    }

    @Override
    public final Shader createShader(long size) {
        float x;
        float y;
        long center = this.center;
        // The mask clears the sign bit of each half before comparing with the sentinel pattern.
        // That pattern makes the center come from CryptoHelpers.halveFloatPair(size) instead.
        if ((0x7fffffff7fffffffL & center) == 9205357640488583168L) {
            center = CryptoHelpers.halveFloatPair(size);
        } else {
            int i = (int) (center >> 32);
            // A positive-infinite coordinate is replaced by the same half of size. For example,
            // center x = +infinity with a size width of 200 gives x = 200, while a finite y is
            // kept.
            if (Float.intBitsToFloat(i) == Float.POSITIVE_INFINITY) {
                x = Float.intBitsToFloat((int) (size >> 32));
            } else {
                x = Float.intBitsToFloat(i);
            }
            int i2 = (int) (center & 4294967295L);
            if (Float.intBitsToFloat(i2) == Float.POSITIVE_INFINITY) {
                y = Float.intBitsToFloat((int) (size & 4294967295L));
            } else {
                y = Float.intBitsToFloat(i2);
            }
            // The resolved floats are repacked in the same high/low layout; the low half is masked
            // so a negative y does not sign-extend over x.
            center = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        }
        return UiHelper.createSweepGradient(center, this.colors, this.stops);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SweepGradientBrush)) {
            return false;
        }
        SweepGradientBrush sweepGradientBrush = (SweepGradientBrush) obj;
        long otherCenter = sweepGradientBrush.center;
        // Centers are compared with OffsetUtils.packedEquals rather than ==, and the lists by
        // content.
        return OffsetUtils.packedEquals(this.center, otherCenter) && this.colors.equals(sweepGradientBrush.colors) && this.stops.equals(sweepGradientBrush.stops);
    }

    @Override
    public final int hashCode() {
        long center = this.center;
        // The hash folds the center, the colors list (via combineListHash) and the stops list,
        // consistent with equals comparing all three.
        return this.stops.hashCode() + Helpers.combineListHash(this.colors, Long.hashCode(center) * 31, 31);
    }

    @Override
    public final String toString() {
        String str;
        long center = this.center;
        // For the sentinel center, toString leaves out the center part entirely.
        if ((0x7fffffff7fffffffL & center) != 9205357640488583168L) {
            str = StringUtils2.concat("center=", OffsetUtils.describe(center), ", ");
        } else {
            str = "";
        }
        return "SweepGradient(" + str + "colors=" + this.colors + ", stops=" + this.stops + ")";
    }
}
