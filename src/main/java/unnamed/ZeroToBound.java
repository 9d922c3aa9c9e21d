/*
 * Models the closed float range from 0 to bound, treating it as empty when bound is negative or
 * NaN. Equality and hashing follow that rule, so all empty ranges compare equal and share one
 * hash.
 */
package unnamed;

public final class ZeroToBound {
    public final float bound;

    public ZeroToBound(float bound) {
        this.bound = bound;
    }

    /**
     * Both arguments must be Numbers or the cast throws ClassCastException; they are compared as
     * floats, so Integer 3 and Double 3.0 give true.
     */
    public static boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    public final boolean isEmpty() {
        // The negated comparison makes NaN empty too, since NaN fails every comparison; bound -0.5
        // is empty, bound 0 is not.
        return !(0.0f <= this.bound);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other instanceof ZeroToBound) {
            if (!isEmpty() || !((ZeroToBound) other).isEmpty()) {
                ZeroToBound that = (ZeroToBound) other;
                if (this.bound != that.bound) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Returning -1 for every empty range keeps hashCode consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        return (Float.hashCode(0.0f) * 31) + Float.hashCode(this.bound);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "0.0.." + this.bound;
    }
}
