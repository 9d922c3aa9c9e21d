/*
 * Wraps one double as a ValueWrapper3 value, with equality and hashing that agree on every double,
 * NaN included.
 */
package unnamed;

public final class DoubleValue extends ValueWrapper3 {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches
            // how Double.hashCode treats them.
            return ((obj instanceof DoubleValue) && Double.compare(this.value, ((DoubleValue)obj).value) == 0) ? true : false;
        }
        return true;
    }

    public final int hashCode() {
        return Double.hashCode(this.value);
    }
}
