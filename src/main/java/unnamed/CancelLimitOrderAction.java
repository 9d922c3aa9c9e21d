/*
 * Immutable limit-order edit that names the order to cancel by its index alone. Equality and
 * hashing use only orderIndex, so two cancels of the same index compare equal and collapse in hash
 * sets, while toString leaves the formatting to ProtoSizes.wrap.
 */
package unnamed;

public final class CancelLimitOrderAction implements LimitEdit {
    public final long orderIndex;

    public CancelLimitOrderAction(long orderIndex) {
        this.orderIndex = orderIndex;
    }

    @Override
    public final long getOrderIndex() {
        return this.orderIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelLimitOrderAction)) {
            return false;
        }
        return this.orderIndex == ((CancelLimitOrderAction) obj).orderIndex;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.orderIndex);
    }

    public final String toString() {
        return ProtoSizes.wrap(this.orderIndex, "CancelLimitOrder(orderIndex=", ")");
    }
}
