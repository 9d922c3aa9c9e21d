/*
 * Entry-set base that lets contains and remove accept any object, answering false for non-entries
 * and passing entries on to containsEntry or removeEntry.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntrySet extends MapEntrySet2 {
    public MapEntrySet() {
        super(0);
    }

    public boolean removeEntry(Map.Entry entry) {
        // Delegates straight to the superclass remove, bypassing the override below that forwards
        // here.
        return super.remove(entry);
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) o);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) o);
    }

    public abstract boolean containsEntry(Map.Entry entry);

    public MapEntrySet(int i) {
        super(0);
    }
}
