/*
 * Key-set view over a ReadOnlyMap2: contains and size delegate to the map, and iteration wraps the
 * iterator of the map's entry set.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends AbstractSetView {
    public final ReadOnlyMap2 map;

    public MapKeySet(ReadOnlyMap2 map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return map.getSize();
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyMapIterator(((EntrySetView) map.createEntrySet()).iterator(), (byte) 0);
    }
}
