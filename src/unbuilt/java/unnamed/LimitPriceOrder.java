/*
 * Value type for a limit order with a price and an expiry time in Unix milliseconds; equality,
 * hash and text use these two fields.
 */
package unnamed;

public final class LimitPriceOrder extends TextFormatter {
    public final long limitPrice;
    public final long orderExpiryUnixMs;

    public LimitPriceOrder(long j, long j2) {
        this.limitPrice = j;
        this.orderExpiryUnixMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LimitPriceOrder) {
                LimitPriceOrder limitPriceOrder = (LimitPriceOrder) obj;
                if (this.limitPrice == limitPriceOrder.limitPrice && this.orderExpiryUnixMs == limitPriceOrder.orderExpiryUnixMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed false is folded in after the price hash, matching the postOnly=false printed by
        // toString; it is not a field, so it never affects equality.
        int hashCode = StringBuilderUtils.hashBoolean(Long.hashCode(this.limitPrice) * 31, 31, false);
        return Long.hashCode(this.orderExpiryUnixMs) + hashCode;
    }

    @Override
    public final String toString() {
        // postOnly is printed as a literal false for every instance.
        StringBuilder builder = StringBuilderUtils.newBuilderWithLong(this.limitPrice, "Limit(limitPrice=", ", postOnly=false, orderExpiryUnixMs=");
        return StringConcat.finish(this.orderExpiryUnixMs, ")", builder);
    }
}
