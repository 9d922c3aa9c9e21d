/*
 * Value object around a single charges count. Equality and hash code use only that int, so two
 * instances with the same count act as one key in sets and maps.
 */
package unnamed;

public final class BatteryCharges implements h4b {
    public final int charges;

    public BatteryCharges(int charges) {
        this.charges = charges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, and null, is unequal.
        if (!(obj instanceof BatteryCharges)) {
            return false;
        }
        BatteryCharges other = (BatteryCharges) obj;
        return this.charges == other.charges;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.charges);
    }

    @Override
    public final String toString() {
        return ProtoSizes.surround(this.charges, "Battery(charges=", ")");
    }
}
