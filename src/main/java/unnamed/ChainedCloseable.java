/*
 * Resets two DefaultStates in order, first then second, and the finally block makes the second
 * reset run even when the first one throws.
 */
package unnamed;

public final class ChainedCloseable extends DefaultStates {
    public final DefaultStates first;
    public final DefaultStates second;

    public ChainedCloseable(DefaultStates first, DefaultStates second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void reset() {
        DefaultStates second = this.second;
        try {
            this.first.reset();
        } finally {
            second.reset();
        }
    }
}
