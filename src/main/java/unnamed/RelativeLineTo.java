/*
 * Immutable segment holding two float offsets, dx and dy, which alone decide equals, hashCode and
 * toString.
 */
package unnamed;

public final class RelativeLineTo extends CurveSegment2 {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeLineTo)) return false;

        RelativeLineTo otherLine = (RelativeLineTo) other;
        // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0f from -0.0f, which
        // matches Float.hashCode.
        if (Float.compare(this.dx, otherLine.dx) != 0) return false;
        if (Float.compare(this.dy, otherLine.dy) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(this.dx) * 31;
        // The result is hashCode(dx) * 31 + hashCode(dy).
        return Float.hashCode(this.dy) + hash;
    }

    @Override
    public String toString() {
        return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}
