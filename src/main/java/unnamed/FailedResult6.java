/*
 * Wraps one ItemDetail error as a failed PaymentAmountState whose equality, hash and
 * Failed(error=...) text all derive from that error alone.
 */
package unnamed;

public final class FailedResult6 implements PaymentAmountState {
    public final ItemDetail error;

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; otherwise the other object must be a FailedResult6
        // with an equal error.
        if (this != o) {
            if (o instanceof FailedResult6) {
                FailedResult6 copy = (FailedResult6) o;
                if (this.error.equals(copy.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }

    public FailedResult6(ItemDetail bannedGroupActionFailureReason) {
        this.error = bannedGroupActionFailureReason;
    }
}
