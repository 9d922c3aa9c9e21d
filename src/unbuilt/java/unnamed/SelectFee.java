/*
 * Send-message action that carries the fee option the user picked, with value-based equality.
 */
package unnamed;

public final class SelectFee implements SendMessageAction {
    public final FeeOption fee;

    public SelectFee(FeeOption fee) {
        this.fee = fee;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal when the other object is a SelectFee whose fee is equal; fee is dereferenced, so a
        // null fee makes equals and hashCode throw.
        return (other instanceof SelectFee) && this.fee.equals(((SelectFee) other).fee);
    }

    @Override
    public final int hashCode() {
        return this.fee.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectFee(fee=" + this.fee + ')';
    }
}
