/*
 * Value holder for one arbitrary-precision BigInteger amount; equality, hash code and toString all
 * come from that amount alone, so an amount of 5 prints Refit(amount=5).
 */
package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class RefitAmount implements OptionalProvider {
    public final BigInteger amount;

    public RefitAmount(BigInteger amount) {
        this.amount = amount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RefitAmount) && this.amount.equals(((RefitAmount) obj).amount);
    }

    public int hashCode() {
        return this.amount.hashCode();
    }

    public String toString() {
        return "Refit(amount=" + this.amount + ")";
    }
}
