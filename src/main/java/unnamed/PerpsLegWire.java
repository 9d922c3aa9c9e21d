/*
 * Immutable value for one perps order leg: a client order index, an order type, a trigger price, a
 * price and an expiry in Unix milliseconds. Equality compares all five fields, the hash folds them
 * with multiplier 31, and toString lists each field by name.
 */
package unnamed;

public final class PerpsLegWire {
    public final long clientOrderIndex;
    public final int orderType;
    public final long triggerPrice;
    public final long price;
    public final long expiryUnixMs;

    public PerpsLegWire(long clientOrderIndex, int orderType, long triggerPrice, long price, long expiryUnixMs) {
        this.clientOrderIndex = clientOrderIndex;
        this.orderType = orderType;
        this.triggerPrice = triggerPrice;
        this.price = price;
        this.expiryUnixMs = expiryUnixMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerpsLegWire)) {
            return false;
        }
        PerpsLegWire perpsLegWire = (PerpsLegWire) obj;
        // Two legs are equal only when all five fields match, and prices are compared as raw
        // longs.
        return this.clientOrderIndex == perpsLegWire.clientOrderIndex && this.orderType == perpsLegWire.orderType && this.triggerPrice == perpsLegWire.triggerPrice && this.price == perpsLegWire.price && this.expiryUnixMs == perpsLegWire.expiryUnixMs;
    }

    @Override
    public final int hashCode() {
        // Folds clientOrderIndex, orderType, triggerPrice and price in that order with multiplier
        // 31, then adds the expiry's hash, so equal legs always hash alike.
        return Long.hashCode(this.expiryUnixMs) + ComposeErrors.hashWithLong(ComposeErrors.hashWithLong(Helpers.combineHash(this.orderType, Long.hashCode(this.clientOrderIndex) * 31, 31), 31, this.triggerPrice), 31, this.price);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PerpsLegWire(clientOrderIndex=");
        sb.append(this.clientOrderIndex);
        sb.append(", orderType=");
        sb.append(this.orderType);
        HashUtil.appendStringLongString(sb, ", triggerPrice=", this.triggerPrice, ", price=");
        // Appends the price first, then finishes with the expiry and the closing parenthesis.
        return ComposeErrors.finishWithLong(sb.append(this.price), this.expiryUnixMs, ", expiryUnixMs=", ")");
    }
}
