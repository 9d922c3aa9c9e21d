/*
 * Immutable value holding the fields of a create-order transaction request: market, client order
 * index, amount, price, side, order type, two flags, trigger price and expiry. The constructor
 * takes the two flags as ints and stores them as booleans. equals, hashCode and toString all read
 * the same ten fields, so two requests that compare equal also hash alike.
 */
package unnamed;

public final class LighterCreateOrderTxReq {
    public final short marketIndex;
    public final long clientOrderIndex;
    public final long baseAmount;
    public final int price;
    public final int side;
    public final int orderType;
    public final boolean timeInForce;
    public final boolean reduceOnly;
    public final int triggerPrice;
    public final long orderExpiry;

    public LighterCreateOrderTxReq(short marketIndex, long clientOrderIndex, long baseAmount, int price, int side,
            int orderType, int timeInForce, int reduceOnly, int triggerPrice, long orderExpiry) {
        this.marketIndex = marketIndex;
        this.clientOrderIndex = clientOrderIndex;
        this.baseAmount = baseAmount;
        this.price = price;
        this.side = side;
        this.orderType = orderType;
        // Any nonzero int becomes true, so 1 and 2 both map to true and the exact int is not kept;
        // hashCode and toString later see the flag only as 1 or 0.
        this.timeInForce = timeInForce != 0;
        this.reduceOnly = reduceOnly != 0;
        this.triggerPrice = triggerPrice;
        this.orderExpiry = orderExpiry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LighterCreateOrderTxReq)) {
            return false;
        }
        LighterCreateOrderTxReq lighterCreateOrderTxReq = (LighterCreateOrderTxReq) obj;
        // Compares all ten fields, with the flags compared as the booleans stored by the
        // constructor.
        return this.marketIndex == lighterCreateOrderTxReq.marketIndex && this.clientOrderIndex == lighterCreateOrderTxReq.clientOrderIndex && this.baseAmount == lighterCreateOrderTxReq.baseAmount && this.price == lighterCreateOrderTxReq.price && this.side == lighterCreateOrderTxReq.side && this.orderType == lighterCreateOrderTxReq.orderType && this.timeInForce == lighterCreateOrderTxReq.timeInForce && this.reduceOnly == lighterCreateOrderTxReq.reduceOnly && this.triggerPrice == lighterCreateOrderTxReq.triggerPrice && this.orderExpiry == lighterCreateOrderTxReq.orderExpiry;
    }

    @Override
    public final int hashCode() {
        // Starts from the market index hash times 31, then folds in clientOrderIndex and
        // baseAmount through the shared helper, each step with multiplier 31.
        int hash = ComposeErrors.combineLongHash(ComposeErrors.combineLongHash(Short.hashCode(this.marketIndex) * 31, 31, this.clientOrderIndex), 31, this.baseAmount);
        int hash1 = Helpers.combineHash(this.price, hash, 31);
        int hash2 = Helpers.combineHash(this.side, hash1, 31);
        int hash3 = Helpers.combineHash(this.orderType, hash2, 31);
        // Booleans enter the hash as 1 or 0, matching how equals compares them.
        int hash4 = Helpers.combineHash(this.timeInForce ? 1 : 0, hash3, 31);
        int hash5 = Helpers.combineHash(this.reduceOnly ? 1 : 0, hash4, 31);
        int hash6 = Helpers.combineHash(this.triggerPrice, hash5, 31);
        // The last field is added to the running hash without a further multiply.
        return Long.hashCode(this.orderExpiry) + hash6;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LighterCreateOrderTxReq(marketIndex=");
        sb.append(this.marketIndex);
        sb.append(", clientOrderIndex=");
        sb.append(this.clientOrderIndex);
        StringBuilderUtils.appendStringLongString(sb, ", baseAmount=", this.baseAmount, ", price=");
        // In the printed form, side appears under the label isAsk and orderType under the label
        // type, so log output does not use the field names for these two.
        StringBuilderUtils.appendIntsAndStrings(this.price, this.side, ", isAsk=", ", type=", sb);
        // Both flags are passed to the printer as 1 or 0 rather than true or false.
        StringBuilderUtils.appendIntsAndStrings(this.orderType, this.timeInForce ? 1 : 0, ", timeInForce=", ", reduceOnly=", sb);
        StringBuilderUtils.appendIntsAndStrings(this.reduceOnly ? 1 : 0, this.triggerPrice, ", triggerPrice=", ", orderExpiry=", sb);
        return StringConcat.finish(this.orderExpiry, ")", sb);
    }
}
