/*
 * Immutable value holding two long limits and a BoundsStatus, with equality, hashing and text form
 * all built from those three fields.
 */
package unnamed;

public final class PerpsAddBounds {
    public final long maxMarginBudgetQuote;
    public final long maxBaseAmount;
    public final BoundsStatus unavailable;

    public PerpsAddBounds(long maxMarginBudgetQuote, long maxBaseAmount, BoundsStatus unavailable) {
        this.maxMarginBudgetQuote = maxMarginBudgetQuote;
        this.maxBaseAmount = maxBaseAmount;
        this.unavailable = unavailable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerpsAddBounds)) {
            return false;
        }
        PerpsAddBounds perpsAddBounds = (PerpsAddBounds) other;
        // Both longs must match, and the status is compared by reference with == rather than
        // through equals.
        return this.maxMarginBudgetQuote == perpsAddBounds.maxMarginBudgetQuote && this.maxBaseAmount == perpsAddBounds.maxBaseAmount && this.unavailable == perpsAddBounds.unavailable;
    }

    @Override
    public final int hashCode() {
        // The first long's hash times 31, the multiplier 31 and the second long go to combineHash,
        // and the status hash is added to that result.
        int hashCode = ComposeErrors.combineHash(Long.hashCode(this.maxMarginBudgetQuote) * 31, 31, this.maxBaseAmount);
        BoundsStatus boundsStatus = this.unavailable;
        // A null status adds 0, so hashing never dereferences a missing status.
        return hashCode + (boundsStatus == null ? 0 : boundsStatus.hashCode());
    }

    @Override
    public final String toString() {
        // The text takes the form PerpsAddBounds(maxMarginBudgetQuote=..., maxBaseAmount=...,
        // unavailable=...); the helper receives the first long together with the text on either
        // side of it.
        return StringBuilderUtils.newBuilderWithLong(this.maxMarginBudgetQuote, "PerpsAddBounds(maxMarginBudgetQuote=", ", maxBaseAmount=")
                .append(this.maxBaseAmount).append(", unavailable=").append(this.unavailable).append(")").toString();
    }
}
