/*
 * A time source that always reports the millisecond value given at construction and never
 * advances.
 */
package unnamed;

public final class FixedLong implements TimeSource {
    public final long value;

    public FixedLong(long value) {
        this.value = value;
    }

    @Override // unnamed.TimeSource
    public final long getTimeMillis() {
        return this.value;
    }
}
