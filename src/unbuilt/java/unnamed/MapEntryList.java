/*
 * Read-only list view that presents the pairs stored in a qhn as immutable map entries, with its
 * size taken from source.v.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends qcn {
    
    public final qhn source;
    
    public MapEntryList(qhn map) {
        super((byte) 1);
        this.source = map;
    }
    
    @Override
    public final Object get(int i) {
        qhn map = source;
        sco.k(i, map.v);
        Object[] objArr = map.s;
        // Keys and values alternate in source.s, so entry i reads slots 2i and 2i + 1; i = 3 reads
        // slots 6 and 7. A null key or value throws.
        int i2 = i + i;
        Object obj = objArr[i2];
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }
    
    @Override
    public final int size() {
        return this.source.v;
    }
}
