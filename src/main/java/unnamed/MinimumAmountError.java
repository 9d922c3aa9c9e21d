/*
 * Amount error carrying the amount that fell below a minimum, with value equality on that amount.
 */
package unnamed;

import java.math.BigDecimal;

public final class MinimumAmountError implements AmountError {
    public final BigDecimal amount;

    public MinimumAmountError(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MinimumAmountError) {
                // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 give unequal
                // errors; hashCode agrees with this.
                return amount.equals(((MinimumAmountError) obj).amount);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return amount.hashCode();
    }

    @Override
    public final String toString() {
        return "BelowMinimum(amount=" + amount + ")";
    }
}
