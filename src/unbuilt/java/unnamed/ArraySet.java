/*
 * Each live entry i < size has its hash in hashes[i] and its element in values[i]. Slots are
 * placed at positions found by ObserverBridge.indexOfSorted, which returns a found index or the
 * bitwise complement of the insertion point. add, contains and remove all locate entries this way.
 * add and removeAt shift tails with ArrayUtils4 and grow or shrink the arrays. Each mutator
 * compares size with a snapshot taken on entry; on a mismatch it calls Logger3.fail and returns
 * early.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

// Set backed by parallel arrays of element hashes and element values.
public final class ArraySet implements Collection, Set, Marker2, MutableSetMarker {
    /**
     * Count of live entries; slots from size to capacity are not part of the set.
     */
    public int size;
    /**
     * Shared empty arrays until a positive capacity is given or the first add grows them.
     */
    public int[] hashes = CollectionUtils.EMPTY_INTS;
    public Object[] values = CollectionUtils.EMPTY_OBJECTS;

    /**
     * A capacity of zero or less keeps the shared empty arrays.
     */
    public ArraySet(int capacity) {
        if (capacity > 0) {
            this.hashes = new int[capacity];
            this.values = new Object[capacity];
        }
    }

    /**
     * Assumes 0 <= index < size and returns the removed element. Removing the last entry resets to
     * the empty arrays. When capacity is above 8 and size is under a third of it, entries are
     * copied into smaller arrays. Otherwise the tail slides left in place.
     */
    public final Object removeAt(int index) {
        int prevSize = this.size;
        int[] prevHashes = this.hashes;
        Object[] prevValues = this.values;
        Object result = prevValues[index];
        int newSize = prevSize - 1;
        if (prevSize <= 1) {
            clear();
            return result;
        } else if (this.hashes.length > 8 && prevSize < this.hashes.length / 3) {
            // Example: capacity 30 and size 9 (below 10) gives 9 + 4 = 13 slots. Capacity 24 and
            // size 5 (below 8) gives the floor of 8.
            int newCapacity = prevSize > 8 ? prevSize + (prevSize >> 1) : 8;
            this.hashes = new int[newCapacity];
            this.values = new Object[newCapacity];
            if (index > 0) {
                // Entries before index keep their positions.
                ArrayUtils4.copyIntRange(0, index, 6, prevHashes, this.hashes);
                ArrayUtils4.copyObjectRange(0, index, 6, prevValues, this.values);
            }
            if (index < newSize) {
                // Entries index+1 to prevSize-1 move down one slot, closing the gap left by the
                // removed entry.
                ArrayUtils4.shiftInts(index, index + 1, prevSize, prevHashes, this.hashes);
                ArrayUtils4.shiftObjects(index, index + 1, prevSize, prevValues, this.values);
            }
        } else {
            if (index < newSize) {
                ArrayUtils4.shiftInts(index, index + 1, prevSize, prevHashes, prevHashes);
                ArrayUtils4.shiftObjects(index, index + 1, prevSize, prevValues, prevValues);
            }
            // Nulls the vacated slot so the array does not keep the removed element reachable.
            this.values[newSize] = null;
        }
        // On a size mismatch, size is left unchanged and null is returned instead of the element.
        if (prevSize != this.size) {
            Logger3.fail();
            return null;
        }
        this.size = newSize;
        return result;
    }

    @Override // java.util.Set
    public final boolean add(Object element) {
        int retIndex;
        int hash;
        int n = this.size;
        // Null is stored with hash 0; contains and remove search for it the same way.
        if (element == null) {
            retIndex = ObserverBridge.indexOfSorted(this, null, 0);
            hash = 0;
        } else {
            hash = element.hashCode();
            retIndex = ObserverBridge.indexOfSorted(this, element, hash);
        }
        if (retIndex >= 0) {
            return false;
        }
        int index = ~retIndex;
        int[] prevHashes = this.hashes;
        if (n >= prevHashes.length) {
            // Grows only when full: under 4 entries gets 4 slots, 4 to 7 gets 8, and 8 or more
            // grows by half, e.g. 8 becomes 12 and 12 becomes 18.
            int N = n >= 8 ? (n >> 1) + n : n >= 4 ? 8 : 4;
            Object[] prevValues = this.values;
            this.hashes = new int[N];
            this.values = new Object[N];
            if (n != this.size) {
                Logger3.fail();
                return false;
            } else if (this.hashes.length != 0) {
                ArrayUtils4.copyIntRange(0, prevHashes.length, 6, prevHashes, this.hashes);
                ArrayUtils4.copyObjectRange(0, prevValues.length, 6, prevValues, this.values);
            }
        }
        // Opens a gap at index by moving entries index to n-1 up one slot.
        if (index < n) {
            ArrayUtils4.shiftInts(index + 1, index, n, this.hashes, this.hashes);
            ArrayUtils4.shiftObjects(index + 1, index, n, this.values, this.values);
        }
        // Aborts if size changed or the insertion point lies outside the arrays.
        if (n != this.size || index >= this.hashes.length) {
            Logger3.fail();
            return false;
        }
        this.hashes[index] = hash;
        this.values[index] = element;
        this.size++;
        return true;
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection elements) {
        elements.getClass();
        int requiredCapacity = this.size + elements.size();
        int n = this.size;
        if (this.hashes.length < requiredCapacity) {
            int[] oldHashes = this.hashes;
            Object[] oldValues = this.values;
            this.hashes = new int[requiredCapacity];
            this.values = new Object[requiredCapacity];
            if (n > 0) {
                ArrayUtils4.copyIntRange(0, n, 6, oldHashes, this.hashes);
                ArrayUtils4.copyObjectRange(0, this.size, 6, oldValues, this.values);
            }
        }
        if (this.size != n) {
            Logger3.fail();
            return false;
        }
        boolean added = false;
        for (Object e : elements) {
            added |= add(e);
        }
        return added;
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        // Replaces the arrays instead of nulling slots, so capacity drops to zero. An already
        // empty set keeps whatever arrays it has.
        if (this.size != 0) {
            this.hashes = CollectionUtils.EMPTY_INTS;
            this.values = CollectionUtils.EMPTY_OBJECTS;
            this.size = 0;
        }
        if (this.size != 0) {
            Logger3.fail();
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object element) {
        // Null is searched with hash 0, matching how add stores it.
        return (element == null ? ObserverBridge.indexOfSorted(this, null, 0) : ObserverBridge.indexOfSorted(this, element, element.hashCode())) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection elements) {
        elements.getClass();
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        int othSize = ((Set) other).size();
        if (this.size != othSize) {
            return false;
        }
        try {
            for (int i = this.size - 1; -1 < i; i--) {
                Object obj2 = this.values[i];
                if (!((Set) other).contains(obj2)) {
                    return false;
                }
            }
            return true;
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        int res = 0;
        int n = this.size;
        int[] hs = this.hashes;
        int i = 0;
        while (i < n) {
            res += hs[i];
            i++;
        }
        return res;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object element) {
        int index = element == null ? ObserverBridge.indexOfSorted(this, null, 0) : ObserverBridge.indexOfSorted(this, element, element.hashCode());
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        boolean removed = false;
        for (Object element : elements) {
            removed |= remove(element);
        }
        return removed;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        boolean removed = false;
        // Walks from the end so removeAt's left shift never moves an unvisited entry into an index
        // already passed.
        for (int i = this.size - 1; -1 < i; i--) {
            if (!CollectionsKt.contains((Iterable) elements, this.values[i])) {
                removeAt(i);
                removed = true;
            }
        }
        return removed;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        array.getClass();
        // A too-small array is replaced by a new one of the same component type and exact size. A
        // larger one gets null right after the last copied element.
        if (array.length < this.size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), this.size);
        } else if (array.length > this.size) {
            array[this.size] = null;
        }
        ArrayUtils4.shiftObjects(0, 0, this.size, this.values, array);
        return array;
    }

    @Override // java.lang.Object
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Pre-sizes the builder at 14 characters per element. Two elements a and b print as {a,
        // b}; the set itself as an element prints as (this Set), which avoids endless recursion.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int i = 0;
        int end = this.size;
        while (i < end) {
            if (i > 0) {
                sb.append(", ");
            }
            Object value = this.values[i];
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Set)");
            }
            i++;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        Object[] copyObjects = ArrayUtils4.copyObjects(this.values, 0, this.size);
        return copyObjects;
    }
}
