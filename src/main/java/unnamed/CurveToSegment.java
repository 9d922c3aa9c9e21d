/*
 * Immutable cubic curve command holding two control points and an end point as six floats, with
 * value equality, hashing and text output built from exactly those six values.
 */
package unnamed;

public final class CurveToSegment extends CurveSegment2 {
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    /**
     * Arguments arrive point by point (x1, y1, x2, y2, x3, y3) even though the fields are declared
     * with all x values first, so callers must pass interleaved pairs.
     */
    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment curveToSegment = (CurveToSegment) obj;
        // Float.compare is used instead of == so a NaN coordinate equals itself and 0.0f differs
        // from -0.0f, which keeps equals in line with Float.hashCode.
        return Float.compare(this.x1, curveToSegment.x1) == 0 && Float.compare(this.y1, curveToSegment.y1) == 0 && Float.compare(this.x2, curveToSegment.x2) == 0 && Float.compare(this.y2, curveToSegment.y2) == 0 && Float.compare(this.x3, curveToSegment.x3) == 0 && Float.compare(this.y3, curveToSegment.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds with x1's hash times 31 and folds y1, x2, y2 and x3 in that order through
        // HashCodes.mix, then adds y3's hash at the end.
        int hash = HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31), this.y2, 31), this.x3, 31);
        return Float.hashCode(this.y3) + hash;
    }

    @Override
    public final String toString() {
        return StringConcat.start("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2).append(", y2=").append(this.y2).append(", x3=")
                .append(this.x3).append(", y3=").append(this.y3).append(")").toString();
    }
}
