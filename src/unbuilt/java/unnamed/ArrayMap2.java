/*
 * Map built on BaseArrayMap that adds bulk key operations and lazily created entry, key and value
 * views. Each view accessor creates its view on the first call, stores it in a field and returns
 * that same object afterwards. The bulk methods compare field e before and after their loop to
 * report a change, and putAll calls b with the combined size before inserting.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMap2 extends BaseArrayMap implements Map {
    public EntrySetView entrySetView;
    public KeySetView keySetView;
    public ValuesCollection valuesView;

    public ArrayMap2() {
    }

    public ArrayMap2(BaseArrayMap source) {
        super(source);
    }

    public ArrayMap2(int capacity) {
        super(capacity);
    }

    @Override
    public final Set entrySet() {
        EntrySetView current = this.entrySetView;
        if (current != null) {
            return current;
        }
        // Created only once; later calls return the cached view.
        EntrySetView created = new EntrySetView(this, (byte) 0);
        this.entrySetView = created;
        return created;
    }

    /**
     * Stops at the first key that containsKey rejects; an empty collection yields true.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int sizeBefore = this.e;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        // True only when e differs from its value before the loop.
        return sizeBefore != this.e;
    }

    public final boolean retainAllKeys(Collection collection) {
        int sizeBefore = this.e;
        // Walks indices from e - 1 down to 0 and passes to g each index whose f value the
        // collection does not contain.
        for (int i = sizeBefore - 1; i >= 0; i--) {
            if (!collection.contains(f(i))) {
                g(i);
            }
        }
        return sizeBefore != this.e;
    }

    @Override
    public final Set keySet() {
        KeySetView current = this.keySetView;
        if (current != null) {
            return current;
        }
        KeySetView created = new KeySetView(this);
        this.keySetView = created;
        return created;
    }

    @Override
    public final void putAll(Map map) {
        int sizeBefore = this.e;
        // b gets the incoming size plus e before any put; for example, 3 existing plus 5 incoming
        // gives 8.
        b(map.size() + sizeBefore);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesCollection current = this.valuesView;
        if (current != null) {
            return current;
        }
        ValuesCollection created = new ValuesCollection(this);
        this.valuesView = created;
        return created;
    }
}
