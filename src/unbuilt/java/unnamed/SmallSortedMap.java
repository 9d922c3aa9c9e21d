/*
 * Map that keeps up to 16 entries in a fixed array of ArrayEntry objects, inserting at the front,
 * and spills the rest into a sorted overflow map; size, equals and hashCode combine both stores.
 * The overflow map starts as the shared empty map and becomes a TreeMap with a matching descending
 * view when getSortedOverflowMap first needs one. clear, remove and front insertion call
 * checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int NONE;
    /**
     * Allocated with 16 slots on first insert and set back to null by clear; only the first
     * entryListSize slots count.
     */
    public Object[] entries;
    public int entryListSize;
    public boolean immutable;
    public volatile LazyEntrySet entrySetCache;
    /**
     * Must be replaced through getSortedOverflowMap before anything is put, because the initial
     * empty map is shared and immutable.
     */
    public Map overflowEntries;
    public Map descendingOverflowEntries = overflowEntries = Collections.EMPTY_MAP;

    static {
        NONE = 0;
    }

    public final Set getOverflowEntrySet() {
        // Returns the shared empty set when nothing has overflowed.
        return (Set) (this.overflowEntries.isEmpty() ? Collections.EMPTY_SET : this.overflowEntries.entrySet());
    }

    public final void addToFront(Object value) {
        this.checkMutable();
        this.checkComparable();
        this.checkMutable();
        Object[] entries = this.entries;
        if (entries == null) {
            entries = new Object[16];
            this.entries = entries;
        }
        // A full array gives up its last entry to the overflow map before the shift, so the new
        // entry always fits at slot 0.
        if (this.entryListSize == 16) {
            // the last array entry moves to the overflow map
            ArrayEntry lastEntry = (ArrayEntry) entries[15];
            this.entryListSize = 15;
            Map overflow = this.getSortedOverflowMap();
            lastEntry.getClass();
            overflow.put(null, lastEntry.value);
        }
        Object[] current = this.entries;
        int length = current.length;
        // Always moves slots 0 to 14 into 1 to 15; with 3 entries, the count becomes 4 and slots 1
        // to 3 hold the old ones.
        System.arraycopy(current, 0, current, 1, 15);
        this.entries[0] = new ArrayEntry(this, value);
        ++this.entryListSize;
    }

    public final ArrayEntry getArrayEntry(int index) {
        // Bounds are checked against the live count, not the array length: index 5 with 5 entries
        // throws although the slot exists.
        if (index >= this.entryListSize) throw new ArrayIndexOutOfBoundsException(index);
        else return (ArrayEntry) this.entries[index];
    }

    @Override
    public final void clear() {
        this.checkMutable();
        if (this.entryListSize != 0) {
            this.entries = null;
            this.entryListSize = 0;
        }

        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }

    }

    @Override
    public final boolean containsKey(Object key) {
        if (key == null) {
            this.checkComparable();
            if (this.overflowEntries.containsKey(null)) {
                return true;
            }
            return false;
        }
        Checks.checkComparableKey();
        return false;
    }

    public final void checkComparable() {
        int arrayIndex = this.entryListSize - 1;
        if (arrayIndex >= 0) {
            ((ArrayEntry) this.entries[arrayIndex]).getClass();
            throw null;
        }
        if (arrayIndex >= 0) {
            int middle = arrayIndex / 2;
            ((ArrayEntry) this.entries[middle]).getClass();
            throw null;
        }
    }

    public final SortedMap getSortedOverflowMap() {
        this.checkMutable();
        // Replaces only an empty map that is not yet a TreeMap, so existing overflow entries are
        // kept.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowEntries = treeMap;
            this.descendingOverflowEntries = treeMap.descendingMap();
        }

        return (SortedMap) this.overflowEntries;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) this.entrySetCache = new LazyEntrySet(this, (byte) 8);
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object var1) {
        if (this != var1) {
            if (!(var1 instanceof SmallSortedMap)) {
                // Other map types are compared by AbstractMap's generic entry-by-entry check.
                return super.equals(var1);
            }

            SmallSortedMap other = (SmallSortedMap) var1;
            int size = this.size();
            if (size != other.size()) {
                return false;
            }

            int count = this.entryListSize;
            // With equal totals but a different split between array and overflow, slots cannot be
            // compared in place, so whole entry sets are compared.
            if (count != other.entryListSize) {
                return this.entrySet().equals(other.entrySet());
            }

            for (int i = 0; i < count; ++i) {
                if (!this.getArrayEntry(i).equals(other.getArrayEntry(i))) {
                    return false;
                }
            }

            // Overflow maps are compared only when some entries overflowed.
            if (count != size) return this.overflowEntries.equals(other.overflowEntries);
            else return true;
        } else {
            return true;
        }
    }

    public final void checkMutable() {
        if (!this.immutable) return;
        else MutationGuard.check();
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            this.checkComparable();
            return this.overflowEntries.get(null);
        }
        Checks.checkComparableKey();
        return null;
    }

    @Override
    public final int hashCode() {
        int count = this.entryListSize;
        int hash = 0;
        // Sums entry hashes, so order does not matter and an empty map hashes to 0.
        for (int i = 0; i < count; ++i) {
            hash += this.entries[i].hashCode();
        }
        if (this.overflowEntries.size() > 0) {
            return this.overflowEntries.hashCode() + hash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (key == null) {
            // A null key inserts the value at the front; the return value is null even when a
            // value was already stored.
            this.addToFront(value);
        } else {
            Checks.checkComparableKey();
        }
        return null;
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        if (key == null) {
            this.checkComparable();
            return this.overflowEntries.isEmpty() ? null : this.overflowEntries.remove(null);
        } else {
            Checks.checkComparableKey();
            return null;
        }
    }

    @Override
    public final int size() {
        // Array count plus overflow count; a full array with 3 overflowed entries gives 19.
        int count = this.entryListSize;
        return this.overflowEntries.size() + count;
    }

}
