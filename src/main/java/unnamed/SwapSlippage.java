/*
 * Value object holding a list of slippage options and a defaultBps number, with equality, hashing
 * and text form derived from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SwapSlippage {
    public final ArrayList options;
    public final int defaultBps;

    public SwapSlippage(ArrayList options, int defaultBps) {
        this.options = options;
        this.defaultBps = defaultBps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwapSlippage)) {
            return false;
        }
        SwapSlippage swapSlippage = (SwapSlippage) other;
        // ArrayList equality is ordered, so the same options in another order make the objects
        // unequal.
        if (!this.options.equals(swapSlippage.options)) {
            return false;
        }
        if (this.defaultBps != swapSlippage.defaultBps) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an empty options list hashes to 1, so with defaultBps 50 the result is 1 * 31 +
        // 50 = 81.
        return Integer.hashCode(this.defaultBps) + (this.options.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SwapSlippage(options=" + this.options + ", defaultBps=" + this.defaultBps + ')';
    }
}
