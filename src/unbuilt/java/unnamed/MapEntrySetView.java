/*
 * Presents a cnf map as a live set view: variant 0 as its entry set, any other variant as its key
 * set. Lookups, size, removal and clear go straight to the backing map, so changes show through
 * both ways, while adding throws for every variant. Iteration is handed to fnf for entries, or to
 * gnf with eight e4l iterators for keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends j6 {
    public final byte variant;
    public final cnf map;

    public MapEntrySetView(cnf backingMap, byte variant) {
        super(0);
        this.variant = variant;
        this.map = backingMap;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {

        switch (this.variant) {
            case 0:
                this.map.clear();
                break;

            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.variant) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = this.map.get(entry.getKey());
                    // get alone cannot tell a missing key from one mapped to null, so an entry (k,
                    // null) counts only if containsKey(k) also holds.
                    return obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
                }
                return false;
            default:
                // Any other variant treats the argument as a key.
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final int getSize() {
        switch (this.variant) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return new fnf(this.map);
            default:
                cnf backingMap = this.map;
                // A fresh array of eight iterators is built on every call.
                d4l[] nodeIterators = new d4l[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new e4l((byte) 1);
                }
                return new gnf(backingMap, nodeIterators);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed = false;
        switch (this.variant) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Only a Map.Entry can match; its key is removed only when mapped to the
                    // entry's value, and that outcome is returned.
                    removed = this.map.remove(entry.getKey(), entry.getValue());
                }
                return removed;

            default:
                cnf backingMap = this.map;
                // The result comes from containsKey, not from remove, so it is true exactly when
                // the key was present beforehand.
                if (backingMap.containsKey(obj)) {
                    backingMap.remove(obj);
                    removed = true;
                }
                return removed;
        }
    }
}
