/*
 * CBOR map container that stores values in a LinkedHashMap and separately records each key's first
 * insertion, which toString uses for ordering. Equality and hashing combine the inherited
 * container state with the map contents.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public final class InsertionOrderedMap extends CborContainer {
    public final LinkedList keys = new LinkedList<>();
    public final LinkedHashMap map;

    public InsertionOrderedMap(int capacity) {
        super(7);
        this.map = new LinkedHashMap<>(capacity);
    }

    public InsertionOrderedMap() {
        super(7);
        this.map = new LinkedHashMap<>();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof InsertionOrderedMap) {
            LinkedHashMap otherMap = ((InsertionOrderedMap) other).map;
            // Map.equals ignores order, so two maps with the same entries inserted in different
            // orders are equal.
            if (super.equals(other) && this.map.equals(otherMap)) {
                return true;
            }
        }
        return false;
    }

    public final CborItem get(CborItem key) {
        return (CborItem) this.map.get(key);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        return hashCode ^ this.map.hashCode();
    }

    public final void put(CborItem key, CborItem value) {
        // A key is recorded only when put returns null, meaning it was absent. Replacing an
        // existing value keeps the key's original position and adds no duplicate.
        if (this.map.put(key, value) == null) this.keys.add(key);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Indefinite-length maps open with "{_ ". An empty map prints "{  }" because there is no
        // trailing ", " to trim.
        builder.append(indefiniteLength ? "{_ " : "{ ");
        for (Object next : this.keys) {
            CborItem cborItem = (CborItem) next;
            builder.append(cborItem);
            builder.append(": ");
            builder.append(this.map.get(cborItem));
            builder.append(", ");
        }
        if (builder.toString().endsWith(", ")) {
            builder.setLength(builder.length() - 2);
        }
        return builder.append(" }").toString();
    }
}
