/*
 * A map entry handed out during iteration whose setValue writes through to the backing map while
 * keeping the iterator usable. The new value is stored locally first; then, if the key is still
 * present, it is put into BackingMap, the iterator is re-positioned when its e flag is set, and
 * its expectedModCount is resynced.
 */
package unnamed;

public final class MapEntryValue extends AbstractEntry implements ResultMarker {
    public final EntryIterator map;
    public Object value;

    public MapEntryValue(EntryIterator entryIterator, Object obj, Object obj2) {
        super(obj, obj2, (byte) 1);
        this.map = entryIterator;
        this.value = obj2;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        MutableHashMapIterator mutableHashMapIterator = (MutableHashMapIterator) this.map.delegate;
        BackingMap builder = mutableHashMapIterator.builder;
        Object obj3 = this.key;
        // A key removed from the map since this entry was made is not re-added; only the local
        // value changes.
        if (builder.containsKey(obj3)) {
            boolean z = mutableHashMapIterator.e;
            if (z) {
                if (!z) {
                    Logger3.illegalState();
                    return null;
                }
                // The key at the iterator's current node position is captured before the put, then
                // seekTo finds it again by hash (0 for a null key), so iteration resumes at the
                // same place.
                NodeArray node = mutableHashMapIterator.c[mutableHashMapIterator.d];
                Object obj4 = node.c[node.e];
                builder.put(obj3, obj);
                mutableHashMapIterator.seekTo(obj4 != null ? obj4.hashCode() : 0, builder.e, obj4, 0);
            } else {
                builder.put(obj3, obj);
            }
            // Copies the map's q after the put into expectedModCount, so the two agree again after
            // this write.
            mutableHashMapIterator.expectedModCount = builder.q;
        }
        // Returns the value held before this call, as Map.Entry.setValue does.
        return obj2;
    }
}
