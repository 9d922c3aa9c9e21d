/*
 * Value token holding one Pricing side, printed as CashOut(side=...), whose equality and hash
 * depend on that side alone.
 */
package unnamed;

public final class CashOutSideValue implements Token2 {
    public final Pricing side;

    public CashOutSideValue(Pricing side) {
        this.side = side;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CashOutSideValue) {
                Pricing otherSide = ((CashOutSideValue) other).side;
                // Sides are compared by reference, so two wrappers are equal only when they hold
                // the same Pricing instance.
                return this.side == otherSide;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.side.hashCode();
    }

    @Override
    public final String toString() {
        return "CashOut(side=" + this.side + ')';
    }
}
