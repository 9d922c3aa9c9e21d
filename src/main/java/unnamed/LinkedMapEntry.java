/*
 * Read-only key-value entry that also carries next and prev links, so entries can be chained into
 * a doubly linked list.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
	public LinkedMapEntry next;
	public LinkedMapEntry prev;
	public final Object key;
	public final Object value;

	@Override
	public final Object getKey() {
		return this.key;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final Object setValue(Object newValue) {
		// Every call throws, so an entry's value can never be replaced in place.
		throw new UnsupportedOperationException("An entry modification is not supported");
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else {
			// Only another LinkedMapEntry can compare equal, not any other Map.Entry; a null key
			// or value in this entry makes the equals call throw.
			if (other instanceof LinkedMapEntry) {
				LinkedMapEntry it = (LinkedMapEntry) other;
				if (this.key.equals(it.key) && this.value.equals(it.value)) {
					return true;
				}
			}

			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Key hash XOR value hash, the Map.Entry formula; a null key or value throws here.
		return this.key.hashCode() ^ this.value.hashCode();
	}

	@Override
	public final String toString() {
		return this.key + "=" + this.value;
	}

	public LinkedMapEntry(Object key, Object value) {
		this.key = key;
		this.value = value;
	}
}
