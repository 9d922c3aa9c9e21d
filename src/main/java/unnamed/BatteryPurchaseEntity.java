/*
 * Immutable value holding a purchase id and two flags, one for whether the purchase went through
 * the store and one for whether it was refunded. Equality and hashing use all three fields, so two
 * records with the same id but different flags are unequal and may hash differently.
 */
package unnamed;

public final class BatteryPurchaseEntity {
    public final int purchaseId;
    public final boolean storePurchase;
    public final boolean refunded;

    /**
     * Arguments go, in order, to id, store flag and refunded flag; nothing is checked, so any int,
     * including zero or a negative value, is accepted.
     */
    public BatteryPurchaseEntity(int i, boolean z, boolean z2) {
        this.purchaseId = i;
        this.storePurchase = z;
        this.refunded = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryPurchaseEntity)) {
            return false;
        }
        BatteryPurchaseEntity batteryPurchaseEntity = (BatteryPurchaseEntity) obj;
        if (this.purchaseId != batteryPurchaseEntity.purchaseId || this.storePurchase != batteryPurchaseEntity.storePurchase || this.refunded != batteryPurchaseEntity.refunded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.refunded) + StringBuilderUtils.hashBoolean(Integer.hashCode(this.purchaseId) * 31, 31, this.storePurchase);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BatteryPurchaseEntity(id=");
        sb.append(this.purchaseId);
        sb.append(", isStorePurchase=");
        sb.append(this.storePurchase);
        sb.append(", isRefunded=");
        return ComposeErrors.toStringWithSuffix(sb, this.refunded, ")");
    }
}
