/*
 * Immutable response body that pairs a uwa source with a long timestamp, both returned by the
 * overridden getters.
 */
package unnamed;

public final class TimestampedRef extends ResponseBody2 {
    public final uwa source;
    public final long timestamp;

    public TimestampedRef(uwa mediaType, long j) {
        this.source = mediaType;
        this.timestamp = j;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final uwa getSource() {
        return this.source;
    }
}
