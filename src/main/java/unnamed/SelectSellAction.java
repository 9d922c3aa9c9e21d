/*
 * Immutable action carrying the AmountSide chosen for the sell side. equals and hashCode depend
 * only on that value, so two actions with equal values are interchangeable, for example as map
 * keys.
 */
package unnamed;

public final class SelectSellAction implements SwapScreenAction {

    public final AmountSide value;

    public SelectSellAction(AmountSide amountSide) {
        this.value = amountSide;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SelectSellAction) {
                SelectSellAction selectSellAction = (SelectSellAction) object;
                // value must be non-null, because both equals and hashCode call methods on it
                // directly.
                if (value.equals(selectSellAction.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectSell(value=" + value + ")";
    }
}
