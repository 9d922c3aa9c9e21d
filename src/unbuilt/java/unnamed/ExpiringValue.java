/*
 * Immutable CachedValue carrying a timestamp and a persistence flag, both fixed at construction.
 */
package unnamed;

public final class ExpiringValue extends CachedValue {
    public final boolean isPersistent;
    public final long timestamp;

    public ExpiringValue(long timestamp, boolean isPersistent) {
        this.timestamp = timestamp;
        this.isPersistent = isPersistent;
    }
}
