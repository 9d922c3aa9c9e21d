/*
 * Immutable value pairing an order index with a trigger price, with equality, hashing and a
 * readable string built over both fields.
 */
package unnamed;

import java.math.BigDecimal;

public final class PerpsLimitOrderLeg {
    
    public final long orderIndex;
    public final BigDecimal triggerPrice;
    
    public PerpsLimitOrderLeg(long orderIndex, BigDecimal triggerPrice) {
        this.orderIndex = orderIndex;
        this.triggerPrice = triggerPrice;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PerpsLimitOrderLeg)) return false;
        PerpsLimitOrderLeg other = (PerpsLimitOrderLeg) obj;
        return this.orderIndex == other.orderIndex &&
                this.triggerPrice.equals(other.triggerPrice);
    }
    
    @Override
    public final int hashCode() {
        // Example: index 2 with a price whose hash is 5 gives 2 * 31 + 5 = 67.
        return Long.hashCode(this.orderIndex) * 31 + this.triggerPrice.hashCode();
    }
    
    @Override
    public final String toString() {
        return "PerpsLimitOrderLeg(" +
                "orderIndex=" + orderIndex + ", " +
                "triggerPrice=" + triggerPrice + ")";
    }
}
