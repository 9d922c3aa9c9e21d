/*
 * Wraps a percent integer as a progress state with value semantics. Two instances are equal
 * exactly when their percents match, the hash follows the int, and toString hands the value to a
 * helper with a "Percent(percent=" prefix and a ")" suffix.
 */
package unnamed;

public final class PercentValue implements ProgressState {
    public final int percent;

    public PercentValue(int i) {
        this.percent = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentValue)) {
            return false;
        }
        return this.percent == ((PercentValue) other).percent;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return Caip2Utils.wrap(this.percent, "Percent(percent=", ")");
    }
}
