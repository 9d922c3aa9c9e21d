/*
 * Immutable value type for a reflective curve command with two points, compared, hashed and
 * printed by its four coordinates.
 */
package unnamed;

public final class ReflectiveCurveSegment
extends CurveSegment2 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReflectiveCurveSegment)) {
            return false;
        }
        object = (ReflectiveCurveSegment)object;
        if (Float.compare(this.x1, ((ReflectiveCurveSegment)object).x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, ((ReflectiveCurveSegment)object).y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, ((ReflectiveCurveSegment)object).x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, ((ReflectiveCurveSegment)object).y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes all four coordinates and agrees with equals, since Float.hashCode also tells 0.0f
        // from -0.0f and maps every NaN alike.
        return Float.hashCode(this.y2) + AddressUtil.combine(AddressUtil.combine(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        // Prints, for example, ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
        return ListHashing.start("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}
