/*
 * Immutable pair of two feature switches with value-based equality, hashing and a readable string
 * form, so two instances with the same flags are interchangeable.
 */
package unnamed;

public final class FeatureFlags5 {
    /**
     * Shared default with oneClickSwap off and txValidation on.
     */
    public static final FeatureFlags5 DEFAULT = new FeatureFlags5(false, true);
    public final boolean oneClickSwap;
    public final boolean txValidation;

    public FeatureFlags5(boolean oneClickSwap, boolean txValidation) {
        this.oneClickSwap = oneClickSwap;
        this.txValidation = txValidation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureFlags5)) {
            return false;
        }
        FeatureFlags5 other = (FeatureFlags5) obj;
        return this.oneClickSwap == other.oneClickSwap && this.txValidation == other.txValidation;
    }

    @Override
    public final int hashCode() {
        // Each Boolean hashes to 1231 for true or 1237 for false, combined with multiplier 31;
        // DEFAULT gives 1237*31 + 1231 = 39578.
        return (Boolean.hashCode(this.oneClickSwap) * 31) + Boolean.hashCode(this.txValidation);
    }

    @Override
    public final String toString() {
        // DEFAULT prints as Values(oneClickSwap=false, txValidation=true).
        StringBuilder sb = new StringBuilder("Values(oneClickSwap=");
        sb.append(this.oneClickSwap);
        sb.append(", txValidation=");
        sb.append(this.txValidation);
        sb.append(")");
        return sb.toString();
    }
}
