/*
 * Presents an ImmutableMapData's entries as a list, reading keys and values from its interleaved
 * keysAndValues array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList2 extends ImmutableList {
    public final ImmutableMapData map;

    public MapEntryList2(ImmutableMapData map) {
        super();
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        ImmutableMapData map = this.map;
        IndexChecks.checkElementIndex(i, map.size);
        Object[] keysAndValues = map.keysAndValues;
        // Entry i sits at slots 2i and 2i+1, so index 3 reads slots 6 and 7; a null key or value
        // throws.
        int i2 = i * 2;
        Object obj = keysAndValues[i2];
        Objects.requireNonNull(obj);
        Object obj2 = keysAndValues[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return map.size;
    }
}
