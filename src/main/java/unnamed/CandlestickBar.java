/*
 * Immutable price bar: a timestamp plus open, high, low and close values, with value-based equals,
 * hashCode and toString. The six-argument constructor is the deserialization path and rejects
 * input unless all five field bits are set in seenFields. The five-argument constructor builds
 * bars directly.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;

@RouteTarget
public final class CandlestickBar {
    public static final CandlestickBarCompanion Companion;

    public final long time;

    public final double open;

    public final double high;

    public final double low;

    public final double close;

    public CandlestickBar(final int seenFields, final long time, final double open, final double high, final double low, final double close) {
        // 31 is the low five bits, one per field. For example, seenFields 15 leaves a bit clear:
        // 15 & 31 = 15, so the missing-field exception is thrown. Higher bits are ignored, so 63
        // passes.
        if (31 != (seenFields & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, CandlestickBarSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.time = time;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
    }

    public CandlestickBar(final long time, final double open, final double high, final double low, final double close) {
        super();
        this.time = time;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
    }

    @Override
    public String toString() {
        return "CandlestickBar(time=" + this.time + ", open=" + this.open + ", high=" + this.high + ", low=" + this.low + ", close=" + this.close + ")";
    }

    @Override
    public int hashCode() {
        // The fields are folded with multiplier 31 in declaration order.
        final int hash = ((Long.hashCode(this.time) * 31 + Double.hashCode(this.open)) * 31 + Double.hashCode(this.high)) * 31 + Double.hashCode(this.low);
        return hash * 31 + Double.hashCode(this.close);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CandlestickBar)) {
            return false;
        } else {
            final CandlestickBar bar = (CandlestickBar) other;
            if (this.time != bar.time) {
                return false;
            } else if (Double.compare(this.open, bar.open) != 0) {
                return false;
            } else if (Double.compare(this.high, bar.high) != 0) {
                return false;
            } else if (Double.compare(this.low, bar.low) != 0) {
                return false;
            } else {
                return Double.compare(this.close, bar.close) == 0;
            }
        }
    }

    static {
        Companion = new CandlestickBarCompanion();
    }
}
