/*
 * Read-only map entry that also carries previous, next and linked fields for chaining entries
 * together; nothing here sets those fields.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public final class ImmutableMapEntry implements Map.Entry, KMappedMarker {
    public ImmutableMapEntry previous;
    public ImmutableMapEntry next;
    public boolean linked;
    public final BaseListener key;
    public final MapValue value;

    public ImmutableMapEntry(BaseListener key, MapValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImmutableMapEntry) {
                ImmutableMapEntry entry = (ImmutableMapEntry) other;
                // Keys match by equals but values by reference, so entries are equal only when
                // both hold the same MapValue instance.
                if (this.key.equals(entry.key)) {
                    if (this.value == entry.value) return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Combines key and value hashes; identity-equal values share a hash, so equal entries hash
        // alike. A null key throws here and in equals, a null value only here.
        return 31 * this.key.hashCode() + this.value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ')';
    }
}
