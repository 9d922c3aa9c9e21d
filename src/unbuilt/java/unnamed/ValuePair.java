package unnamed;

/**
 * Immutable pairing of an EntryKey with a value of any type.
 */
public final class ValuePair {
    public final EntryKey key;
    public final Object value;

    public ValuePair(EntryKey key, Object obj) {
        this.key = key;
        this.value = obj;
    }
}
