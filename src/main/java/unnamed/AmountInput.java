/*
 * Immutable AmountSpec that keeps an amount as an unparsed string and compares by that string. Two
 * instances are equal only when their amount texts match exactly, so "1.0" and "1" are different
 * amounts.
 */
package unnamed;

public final class AmountInput implements AmountSpec {
    public final String amount;

    public AmountInput(String amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AmountInput) {
                AmountInput that = (AmountInput) other;
                // amount must be non-null here and in hashCode, or a NullPointerException is
                // thrown.
                if (this.amount.equals(that.amount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.amount.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AmountInput(amount=");
        sb.append(this.amount);
        sb.append(")");
        return sb.toString();
    }
}
