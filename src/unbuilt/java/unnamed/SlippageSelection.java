/*
 * Value type carrying one int, bps, as an ExtendedSource; instances are equal when bps matches,
 * the hash is taken from bps, and toString gives SelectSlippage(bps=N).
 */
package unnamed;

public final class SlippageSelection implements ExtendedSource {
    public final int bps;

    public SlippageSelection(int i) {
        this.bps = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SlippageSelection) && this.bps == ((SlippageSelection) obj).bps;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bps);
    }

    @Override
    public final String toString() {
        return StringConcatUtils.formatIntWithAffixes(this.bps, "SelectSlippage(bps=", ")");
    }
}
