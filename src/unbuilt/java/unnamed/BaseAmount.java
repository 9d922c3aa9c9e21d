/*
 * AmountValue wrapping an amount string, with equality and hash taken from the string.
 */
package unnamed;

public final class BaseAmount implements AmountValue {
    public final String amount;

    public BaseAmount(String str) {
        this.amount = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise the other object must be a
        // BaseAmount with an equal amount. A null amount throws here and in hashCode.
        if (this != obj) {
            if (!(obj instanceof BaseAmount) || !this.amount.equals(((BaseAmount) obj).amount)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.amount.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("Base(amount=", this.amount, ")");
    }
}
