package unnamed;

/**
 * Immutable flag entry pairing a long value with an enabled boolean.
 */
public final class BoxedLongFlag extends FlagEntry {
    public final long value;
    public final boolean enabled;

    public BoxedLongFlag(long value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
