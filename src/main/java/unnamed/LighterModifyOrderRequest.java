/*
 * Immutable value holder for an order modification (market index, order index, base amount, price
 * and trigger price), with field-by-field equality, a combined hash and a readable string.
 */
package unnamed;

public final class LighterModifyOrderRequest {
    public final short marketIndex;
    public final long index;
    public final long baseAmount;
    public final int price;
    public final int triggerPrice;

    public LighterModifyOrderRequest(short marketIndex, long index, long baseAmount, int price, int triggerPrice) {
        this.marketIndex = marketIndex;
        this.index = index;
        this.baseAmount = baseAmount;
        this.price = price;
        this.triggerPrice = triggerPrice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LighterModifyOrderRequest)) {
            return false;
        }
        LighterModifyOrderRequest other = (LighterModifyOrderRequest) obj;
        if (marketIndex != other.marketIndex) {
            return false;
        }
        if (index != other.index) {
            return false;
        }
        if (baseAmount != other.baseAmount) {
            return false;
        }
        if (price != other.price) {
            return false;
        }
        return triggerPrice == other.triggerPrice;
    }

    @Override
    public final int hashCode() {
        // Feeds the same five fields that equals compares into the hash, in declaration order,
        // through the shown 31-multiplier combiners. triggerPrice's hash is added last without any
        // further multiplication.
        int hash = ComposeErrors.combineLongHash(ComposeErrors.combineLongHash(Short.hashCode(marketIndex) * 31, 31, index), 31, baseAmount);
        int hash1 = Helpers.combineHash(price, hash, 31);
        return Integer.hashCode(triggerPrice) + hash1;
    }

    @Override
    public final String toString() {
        // The text starts with LighterModifyOrderTxReq rather than the class name, so searches in
        // logs must use that prefix. All five fields follow in declaration order.
        StringBuilder builder = new StringBuilder("LighterModifyOrderTxReq(marketIndex=");
        builder.append(marketIndex);
        builder.append(", index=");
        builder.append(index);
        StringBuilderUtils.appendStringLongString(builder, ", baseAmount=", baseAmount, ", price=");
        return builder.append(price).append(", triggerPrice=").append(triggerPrice).append(")").toString();
    }
}
