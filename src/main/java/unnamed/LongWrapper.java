/*
 * Wraps a long as a ValueWrapper3 with value equality. Two wrappers are equal only when both are
 * LongWrapper and hold the same long.
 */
package unnamed;

public final class LongWrapper extends ValueWrapper3 {

    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        // Boxes the long into a Long for the generic getter.
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof LongWrapper))
            return false;

        LongWrapper that = (LongWrapper)other;

        return value == that.value;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal values share a hash.
        return Long.hashCode(value);
    }

}
