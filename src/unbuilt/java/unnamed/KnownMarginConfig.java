/*
 * Holds a mode and an initial margin in basis points, with equality and hashing over both fields.
 */
package unnamed;

public final class KnownMarginConfig extends RequestBuilderHelper {
    public final int mode;
    public final int initialMarginBps;

    public KnownMarginConfig(int mode, int initialMarginBps) {
        this.mode = mode;
        this.initialMarginBps = initialMarginBps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnownMarginConfig other)) {
            return false;
        }
        return this.mode == other.mode && this.initialMarginBps == other.initialMarginBps;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times mode plus initialMarginBps; for example, mode 2 with 500 gives 62 +
        // 500 = 562.
        return Integer.hashCode(this.initialMarginBps) + (Integer.hashCode(this.mode) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatIntPair(this.mode, this.initialMarginBps, "Known(mode=", ", initialMarginBps=", ")");
    }
}
