/*
 * Immutable value holding four float coordinates, passing 1 to CurveSegment2. equals compares each
 * coordinate with Float.compare, so NaN equals NaN and 0.0 differs from -0.0; hashCode folds x1,
 * y1, x2 and y2 with multiplier 31, and toString lists all four.
 */
package unnamed;

public final class QuadTo extends CurveSegment2 {

    public final float x1;

    public final float y1;

    public final float x2;

    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof QuadTo) && Float.compare(this.x1, ((QuadTo) obj).x1) == 0 && Float.compare(this.y1, ((QuadTo) obj).y1) == 0 && Float.compare(this.x2, ((QuadTo) obj).x2) == 0 && Float.compare(this.y2, ((QuadTo) obj).y2) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y2) + HashUtils.combineFloat(HashUtils.combineFloat(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        return Errors.buildPrefix("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}
