/*
 * A navigation event that wraps one BuyCryptoPurchase. Equality, hash code and string form all
 * come from that purchase alone.
 */
package unnamed;

public final class ContinuedPurchase implements NavigationEvent2 {
    public final BuyCryptoPurchase purchase;

    public ContinuedPurchase(BuyCryptoPurchase buyCryptoPurchase) {
        this.purchase = buyCryptoPurchase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Null and objects of other types are unequal; otherwise the result is whatever the
            // purchase's equals returns.
            return !(other instanceof ContinuedPurchase) ? false : this.purchase.equals(((ContinuedPurchase) other).purchase);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.purchase.hashCode();
    }

    @Override
    public final String toString() {
        return "Continued(purchase=" + this.purchase + ")";
    }
}
