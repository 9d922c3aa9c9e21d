/*
 * Live view of an ArrayMap2's values as a Collection. Size, lookups, iteration, array copies and
 * removals all read or change the backing map directly, while add and addAll throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection implements Collection {
    public final ArrayMap2 map;

    public ValuesCollection(ArrayMap2 arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clears the whole map, keys included, since every value belongs to an entry.
        this.map.clear();
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument collection yields true.
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this.map, (byte)1);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayMapBase map = this.map;
        boolean modified = false;
        // The bound starts at the map size and drops by one for each removal, and the index steps
        // back, so each removal re-examines the same index under a bound that matches the smaller
        // map.
        int successfulRemovals = map.size;
        for (int index = 0; index < successfulRemovals; index++) {
            if (collection.contains(map.valueAt(index))) {
                map.removeAt(index);
                index--;
                successfulRemovals--;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMapBase map = this.map;
        boolean modified = false;
        int successfulRemovals = map.size;
        for (int index = 0; index < successfulRemovals; index++) {
            // Walks the map like removeAll with the test inverted, removing values that are absent
            // from the argument.
            if (!collection.contains(map.valueAt(index))) {
                map.removeAt(index);
                index--;
                successfulRemovals--;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMapBase map = this.map;
        int size = map.size;
        // An array that is too small is replaced by a new one of the same component type. With
        // size 3 and a 5-slot array, slots 0 to 2 get values, slot 3 becomes null, and slot 4 is
        // left as it was.
        if (objArr.length < size) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            objArr[i] = map.valueAt(i);
        }
        if (objArr.length > size) {
            objArr[size] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        ArrayMapBase map = this.map;
        int size = map.size;
        Object[] objArr = new Object[size];
        for (int i = 0; i < size; ++i) {
            objArr[i] = map.valueAt(i);
        }
        return objArr;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMapBase map = this.map;
        // Only one entry is removed, the one at the index indexOfValue reports, even if the value
        // occurs more than once.
        int index = map.indexOfValue(obj);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }
}
