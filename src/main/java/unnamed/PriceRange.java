/*
 * Immutable pair of float bounds with value-based equality, hashing and text form; the no-argument
 * constructor gives min 0 and max 1.
 */
package unnamed;

public final class PriceRange {

    public final float min;

    public final float max;

    public PriceRange() {
        this(0.0f, 1.0f);
    }

    public PriceRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceRange)) {
            return false;
        }
        PriceRange priceRange = (PriceRange) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which plain
        // == would not.
        return Float.compare(this.min, priceRange.min) == 0 && Float.compare(this.max, priceRange.max) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.min);
        // Standard 31-multiplier combine, e.g. min 0 and max 1 give 31 * hash(0f) + hash(1f).
        return (result * 31) + Float.hashCode(this.max);
    }

    @Override
    public final String toString() {
        return "PriceRange(min=" + this.min + ", max=" + this.max + ")";
    }
}
