/*
 * Holds an immutable pair of flags, compared by value. hashCode puts tick in bit 1 and tock in bit
 * 0, so the four combinations hash to 0..3, each to a different value. toString prints the
 * tick_tock(...) form.
 */
package unnamed;

/**
 * TickTock: the two flags of a special account, tick then tock.
 */
public final class BoolPairValue {
    public final boolean tick;
    public final boolean tock;

    public BoolPairValue(boolean tick, boolean tock) {
        this.tick = tick;
        this.tock = tock;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoolPairValue && tick == ((BoolPairValue) other).tick && tock == ((BoolPairValue) other).tock;
    }

    @Override
    public int hashCode() {
        return (tick ? 2 : 0) + (tock ? 1 : 0);
    }

    @Override
    public String toString() {
        return "tick_tock(tick:" + tick + " tock:" + tock + ")";
    }
}
