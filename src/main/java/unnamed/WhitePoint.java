/*
 * A chromaticity white point (x, y) with value equality, convertible to XYZ with Y normalized to
 * 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        // For example, x=0.3127 and y=0.3290 give roughly {0.9505, 1, 1.0891}; a y of 0 yields
        // infinite or NaN components.
        return new float[]{this.x / this.y, 1.0f, ((1.0f - this.x) - this.y) / this.y};
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhitePoint)) return false;
        WhitePoint whitePoint = (WhitePoint) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) return false;
        if (Float.compare(this.y, whitePoint.y) != 0) return false;
        return true;
    }

    public final int hashCode() {
        int value = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + value;
    }

    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
