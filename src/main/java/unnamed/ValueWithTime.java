/*
 * Immutable pairing of a ResolutionState with a boxed Long timestamp, which may be null.
 */
package unnamed;

public final class ValueWithTime {
    public final ResolutionState value;
    public final Long timestamp;

    public ValueWithTime(final ResolutionState value, final Long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
