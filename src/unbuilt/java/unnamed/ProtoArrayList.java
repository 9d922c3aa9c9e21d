/*
 * Array-backed list whose elements occupy array[0..count) and whose every mutating method first
 * checks isMutable, calling Failures.notMutable when it is false. Inherited bulk operations reach
 * the array through this class's add, remove and set, and each structural change bumps modCount so
 * AbstractList iterators can detect concurrent modification. mutableCopyWithCapacity gives an
 * editable copy of a frozen list such as EMPTY_LIST.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoArrayList extends AbstractList implements RandomAccess, iq8 {

    /**
     * Shared immutable empty instance; its zero-length array is never grown because every add
     * checks isMutable first.
     */
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(0, new Object[0], false);

    public boolean isMutable;

    public Object[] array;

    public int count;

    public ProtoArrayList(int count, Object[] array, boolean isMutable) {
        this.isMutable = isMutable;
        this.array = array;
        this.count = count;
    }

    /**
     * Valid indices are 0 to count - 1; slots past count may exist in array but are not elements.
     */
    public final void checkIndex(int index) {
        if (index >= 0 && index < this.count) {
            return;
        }
        StringBuilder builder = MessageBuilders.indexMessage(index, "Index:", ", Size:");
        IndexFailures.outOfRange(this.count, builder);
    }

    public final void ensureMutable() {
        if (this.isMutable) {
            return;
        }
        Failures.notMutable();
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Insertion accepts i == count, which appends.
        if (i >= 0 && i <= this.count) {
            Object[] elements = this.array;
            int size = this.count;
            if (size < elements.length) {
                // Room left: shift the tail one slot right in place; e.g. count 3, length 5, i 1
                // moves elements 1..2 to 2..3.
                System.arraycopy(elements, i, elements, i + 1, size - i);
            } else {
                // Full: allocate a larger array from StringUtils2.growCapacity and copy the head
                // and tail around the gap at i.
                Object[] grown = new Object[StringUtils2.growCapacity(size, 3, 2, 1)];
                System.arraycopy(elements, 0, grown, 0, i);
                System.arraycopy(this.array, i, grown, i + 1, this.count - i);
                this.array = grown;
            }
            this.array[i] = obj;
            this.count++;
            this.modCount++;
            return;
        }
        StringBuilder builder = MessageBuilders.indexMessage(i, "Index:", ", Size:");
        IndexFailures.outOfRange(this.count, builder);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Non-random-access lists use the inherited iterator comparison; random-access ones are
        // compared by size, then by equals at each index.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = this.count;
        if (size == list.size()) {
            for (int i = 0; i < size; i++) {
                if (!get(i).equals(list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (Object obj : this) {
            // Follows the 31 * h + element hash scheme of the List contract; for a one-element
            // list [a] the result is 31 + a.hashCode().
            i = (i * 31) + obj.hashCode();
        }
        return i;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] elements = this.array;
        Object removed = elements[index];
        int size = this.count;
        // Removing the last element needs no shift; otherwise the tail moves one slot left.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        this.count--;
        this.modCount++;
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] elements = this.array;
        Object previous = elements[i];
        elements[i] = obj;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        return super.addAll(i, collection);
    }

    public final ProtoArrayList mutableCopyWithCapacity(int capacity) {
        // Capacity below count goes to Failures.invalidCapacity; otherwise Arrays.copyOf pads with
        // nulls, so capacity 10 on a 3-element list yields length 10 with count 3.
        if (capacity >= this.count) {
            return new ProtoArrayList(this.count, Arrays.copyOf(this.array, capacity), true);
        }
        Failures.invalidCapacity();
        return null;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int size = this.count;
        Object[] elements = this.array;
        if (size == elements.length) {
            // Grows by half plus one: a full array of 4 becomes 7, of 10 becomes 16, and of 0
            // becomes 1.
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
            this.array = elements;
        }
        elements[this.count++] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        // Finds the first match through the inherited indexOf and removes by index, so only one
        // occurrence goes.
        int index = indexOf(obj);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }
}
