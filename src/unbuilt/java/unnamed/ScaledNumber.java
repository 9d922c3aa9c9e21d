/*
 * Wraps a number source with a multiplier series: the base comes from the source unchanged and the
 * size is the source size times the series' last value. Equality and hashing use both parts.
 */
package unnamed;

import java.math.BigInteger;

public final class ScaledNumber implements NumberSource {
    public final NumberSource source;
    public final IntSeries multiplier;

    public ScaledNumber(NumberSource source, IntSeries multiplier) {
        this.source = source;
        this.multiplier = multiplier;
    }

    @Override
    public final int size() {
        int size = this.source.size();
        int[] values = this.multiplier.values;
        return size * values[values.length - 1];
    }

    @Override
    public final BigInteger base() {
        return this.source.base();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ScaledNumber) {
            ScaledNumber other = (ScaledNumber) object;
            return this.source.equals(other.source) && this.multiplier.equals(other.multiplier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.source.hashCode();
        return hashCode ^ Integer.rotateLeft(this.multiplier.hashCode(), 16);
    }
}
