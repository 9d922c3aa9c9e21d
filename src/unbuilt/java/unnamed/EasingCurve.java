/*
 * Moves a point between two positions as progress runs from "from" to "to", either along a
 * straight line or along a quarter ellipse at even speed. The constructor picks the shape and, for
 * the ellipse, builds a table that maps arc-length fractions to angle fractions. setProgress turns
 * progress into an angle and stores its sine and cosine, which computeX and computeY read, so
 * setProgress must be called before them.
 */
package unnamed;

import java.util.Arrays;

public final class EasingCurve {
    public float sinValue;
    public float cosValue;
    public final float from;
    public final float to;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float direction;
    public final float inverseRange;
    public final float[] lookupTable;
    public final float scaledDx;
    public final float scaledDy;
    public final float anchorX;
    public final float anchorY;
    public final float totalLength;
    public final float lengthScale;
    public final boolean isLinear;

    public EasingCurve(int i, float f, float f2, float f3, float f4, float f5, float f6) {
        this.from = f;
        this.to = f2;
        this.startX = f3;
        this.startY = f4;
        this.endX = f5;
        this.endY = f6;
        float f7 = f5 - f3;
        float f8 = f6 - f4;
        // Mode 1 always reverses; mode 4 reverses when the vertical change is positive, and mode 5
        // when it is negative.
        boolean z2 = i == 1 || (i == 4 ? f8 > 0.0f : i == 5 && f8 < 0.0f);
        this.direction = z2 ? -1.0f : 1.0f;
        this.inverseRange = 1.0f / (f2 - f);
        this.lookupTable = new float[101];
        boolean z = i == 3;
        // Mode 3, or a change under 0.001 on either axis, takes the straight-line branch, where
        // anchorX and anchorY hold the change per unit of progress.
        if (!z && !(Math.abs(f7) < 0.001f) && !(Math.abs(f8) < 0.001f)) {
            this.scaledDx = f7 * this.direction;
            this.scaledDy = f8 * -this.direction;
            this.anchorX = z2 ? f5 : f3;
            this.anchorY = z2 ? f4 : f6;
            float f9 = f5 - f3;
            float f10;
            float f11 = f10 = f4 - f6;
            float f12 = 0.0f;
            float f13 = 0.0f;
            int i2 = 1;
            float[] lengths;
            // Accumulates the arc length of the quarter ellipse in 90 steps.
            while (true) {
                double d = (float) (i2 * 90.0d / 90.0d * 0.017453292519943295d);
                float fSin = (float) Math.sin(d);
                float fCos = (float) Math.cos(d);
                float f14 = fSin * f9;
                float f15 = fCos * f11;
                f12 += (float) Math.hypot(f14 - f13, f15 - f10);
                // ArcTables.arcLengths is static and shared, so each construction overwrites
                // entries 1 to 90 and then normalizes and searches them before returning.
                lengths = ArcTables.arcLengths;
                lengths[i2] = f12;
                if (i2 == 90) {
                    break;
                }
                i2++;
                f13 = f14;
                f10 = f15;
            }
            this.totalLength = f12;
            int i3 = 1;
            while (true) {
                lengths[i3] /= f12;
                if (i3 == 90) {
                    break;
                }
                i3++;
            }
            int length = this.lookupTable.length;
            for (int i4 = 0; i4 < length; i4++) {
                float f16 = i4 / 100.0f;
                // Slot i maps arc fraction i/100 to an angle fraction. An exact hit gives
                // index/90, and a value below the first entry gives 0. Otherwise the two
                // bracketing entries are interpolated, e.g. 0.5 between entries 44 (0.49) and 45
                // (0.51) gives 44.5/90.
                int iBinarySearch = Arrays.binarySearch(lengths, 0, 91, f16);
                if (iBinarySearch >= 0) {
                    this.lookupTable[i4] = iBinarySearch / 90.0f;
                } else if (iBinarySearch == -1) {
                    this.lookupTable[i4] = 0.0f;
                } else {
                    int i5 = -iBinarySearch;
                    int i6 = i5 - 2;
                    float f17 = lengths[i6];
                    this.lookupTable[i4] = ((f16 - f17) / (lengths[i5 - 1] - f17) + i6) / 90.0f;
                }
            }
            this.lengthScale = this.totalLength * this.inverseRange;
        } else {
            this.totalLength = (float) Math.hypot(f8, f7);
            this.lengthScale = this.totalLength * this.inverseRange;
            this.anchorX = f7 * this.inverseRange;
            this.anchorY = f8 * this.inverseRange;
            this.scaledDx = Float.NaN;
            this.scaledDy = Float.NaN;
            z = true;
        }
        this.isLinear = z;
    }

    /**
     * Scales the ellipse tangent (scaledDx times cos, minus scaledDy times sin) so that its length
     * equals lengthScale, which gives constant speed along the arc. On the straight-line branch
     * the NaN deltas make the result NaN.
     */
    public final float computeX() {
        float f = this.scaledDx * this.cosValue;
        float f1 = (float) Math.hypot(f, -this.scaledDy * this.sinValue);
        float f2 = this.lengthScale / f1;
        return f * this.direction * f2;
    }

    public final float computeY() {
        float f = this.scaledDx * this.cosValue;
        float f1 = -this.scaledDy * this.sinValue;
        float f2 = (float) Math.hypot(f, f1);
        float f3 = this.lengthScale / f2;
        return f1 * this.direction * f3;
    }

    public final void setProgress(float f) {
        // Normalizes progress to 0..1, counting back from "to" when direction is −1, and clamps
        // values outside that range to 0 or 1.
        float f2 = (this.direction == -1.0f ? this.to - f : f - this.from) * this.inverseRange;
        float f3 = 0.0f;
        if (!(f2 <= 0.0f)) {
            f3 = 1.0f;
            if (!(f2 >= 1.0f)) {
                // A t below 1 keeps i at 99 or less, so i + 1 stays inside the 101-entry table; t
                // = 0.255 blends entries 25 and 26 about equally.
                float f4 = f2 * 100.0f;
                int i = (int) f4;
                float[] fArr = this.lookupTable;
                float f5 = fArr[i];
                f3 = CommonUtils.interpolate(fArr[i + 1], f5, f4 - i, f5);
            }
        }
        double d = f3 * 1.5707964f;
        this.sinValue = (float) Math.sin(d);
        this.cosValue = (float) Math.cos(d);
    }
}
