/*
 * Transfer result that carries one BigInteger amount. Equality and hash code depend only on the
 * amount, so two instances built from equal amounts compare equal; an amount of 5 prints as
 * "Loading(amount=5)".
 */
package unnamed;

import java.math.BigInteger;

public final class LoadingState3 implements TransferResult {
    public final BigInteger amount;

    public LoadingState3(BigInteger amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LoadingState3) {
            return this.amount.equals(((LoadingState3) other).amount);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.amount.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(amount=" + this.amount + ")";
    }
}
