/*
 * Immutable pair of float coefficients with value equality, so two results built from the same
 * numbers compare equal and hash alike.
 */
package unnamed;

public final class FlingResult {

    public final float distanceCoefficient;

    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        FlingResult that = (FlingResult) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, which matches
        // Float.hashCode and keeps equals consistent with hashCode.
        return Float.compare(this.distanceCoefficient, that.distanceCoefficient) == 0
                && Float.compare(this.velocityCoefficient, that.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the distance hash plus the velocity hash; int overflow wraps
        // silently.
        return Float.hashCode(this.velocityCoefficient)
                + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    @Override
    public final String toString() {
        return "FlingResult(distanceCoefficient="
                + this.distanceCoefficient
                + ", velocityCoefficient="
                + this.velocityCoefficient
                + ")";
    }
}
