/*
 * Wraps an insertion-ordered map of MarkedEntry values. copyAsMarked builds a new wrapper with the
 * same keys in the same order, with each entry rebuilt with its last flag set to true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class MarkedEntryMap {
    public final LinkedHashMap entries;

    public MarkedEntryMap(LinkedHashMap linkedHashMap) {
        this.entries = linkedHashMap;
    }

    public final MarkedEntryMap copyAsMarked() {
        LinkedHashMap linkedHashMap = this.entries;
        // The copy is presized from the source size using MapsKt.mapCapacity, so filling it does
        // not rehash.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            MarkedEntry markedEntry = (MarkedEntry) entry.getValue();
            // Value, metadata and enabled are kept, and the source map and its entries are left
            // unchanged.
            linkedHashMap2.put(key, new MarkedEntry(markedEntry.value, markedEntry.metadata, markedEntry.enabled, true));
        }
        return new MarkedEntryMap(linkedHashMap2);
    }
}
