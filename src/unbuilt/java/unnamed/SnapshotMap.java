/*
 * Builder that gathers keyed entries with priorities into an EntryMap and freezes them into a
 * FrozenSnapshot when build is called.
 */
package unnamed;

import java.util.Set;

public final class SnapshotMap
implements ConfigBuilder {
    public final byte kind;
    public final EntryMap map;

    public SnapshotMap(byte by) {
        this.kind = by;
        // Both kinds start with a new empty map from EntryMap.create.
        switch (by) {
            case 1:
                this.map = EntryMap.create();
                return;
            default:
                this.map = EntryMap.create();
                return;
        }
    }

    public FrozenSnapshot build() {
        return new FrozenSnapshot(EntryMaps.freeze(this.map), (byte) 12);
    }

    public void putAll(EntrySource source) {
        source.getClass();
        // For each key in the source, its priority and value are copied into the map; getClass
        // rejects a null source or key with NullPointerException.
        for (EntryKey key : (Set<EntryKey>) source.keys()) {
            key.getClass();
            EntryPriority priority = source.priorityOf(key);
            Object value = source.valueOf(key);
            this.map.put(key, priority, value);
        }
    }

    @Override
    public final EntryMap mutableMap() {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
