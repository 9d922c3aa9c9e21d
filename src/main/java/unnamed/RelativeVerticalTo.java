/*
 * Path segment that moves vertically by dy relative to the current point, passing 3 to the
 * CurveSegment2 constructor. Equality uses Float.compare, so NaN equals NaN and 0.0f differs from
 * -0.0f, which is consistent with Float.hashCode.
 */
package unnamed;

public final class RelativeVerticalTo extends CurveSegment2 {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeVerticalTo)) {
            return false;
        }
        RelativeVerticalTo that = (RelativeVerticalTo) other;
        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RelativeVerticalTo(dy=");
        sb.append(this.dy);
        sb.append(")");
        return sb.toString();
    }
}
