/*
 * Immutable pair of an order type and an int text value, with value equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class PerpsAutoCloseSubmitError {
    public final OrderType field;
    public final int text;

    public PerpsAutoCloseSubmitError(OrderType orderType, int textRes) {
        this.field = orderType;
        this.text = textRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerpsAutoCloseSubmitError)) {
            return false;
        }
        PerpsAutoCloseSubmitError perpsAutoCloseSubmitError = (PerpsAutoCloseSubmitError) obj;
        // Order types are compared by reference, so two errors are equal only when they hold the
        // same OrderType instance and the same text.
        if (this.field != perpsAutoCloseSubmitError.field) {
            return false;
        }
        return this.text == perpsAutoCloseSubmitError.text;
    }

    @Override
    public final int hashCode() {
        OrderType orderType = this.field;
        // Standard 31-multiplier combination with null mapped to 0: a null field with text 5
        // hashes to 5.
        return Integer.hashCode(this.text) + ((orderType == null ? 0 : orderType.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "PerpsAutoCloseSubmitError(field=" + this.field + ", text=" + this.text + ")";
    }
}
