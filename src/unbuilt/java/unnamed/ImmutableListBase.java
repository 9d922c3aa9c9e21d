/*
 * Shared base for read-only random-access lists. Subclasses supply size and get, and this class
 * builds searching, equality, hashing, copying, sub-range views and iteration on top of them. The
 * index-based add, addAll, remove and set always throw UnsupportedOperationException. indexOf and
 * lastIndexOf return -1 for null, and hashCode calls hashCode on each element, so the lists are
 * expected to hold non-null elements.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Base of the immutable random-access lists; all mutating operations throw
 * <code class="inline-code">UnsupportedOperationException</code>.
 */
public abstract class ImmutableListBase extends AbstractImmutableCollection implements List, RandomAccess {

    /**
     * One shared iterator over the empty singleton at position 0, returned for every empty list so
     * listIterator does not allocate in that case.
     */
    public static final ListItr EMPTY_ITERATOR =
            new ListItr(EmptyImmutableList.EMPTY, 0);

    public ImmutableListBase(byte useJavaForEquals) {
        super(useJavaForEquals);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object element) {
        // Because indexOf rejects null, contains(null) is always false.
        return this.indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        // Any List with the same elements in the same order is equal, whatever its class, as the
        // List contract requires.
        if (!(other instanceof List)) return false;
        List q = (List) other;

        int size = this.size();
        if (size != q.size()) return false;

        // Random-access peers are compared by index; other lists go through iterators so a linked
        // list is not walked by repeated get calls.
        if (q instanceof RandomAccess) {
            int i = 0;
            while (i < size) {
                Object o1 = get(i);
                Object o2 = q.get(i);

                if (o1 != o2 && (o1 == null || !o1.equals(o2))) {
                    return false;
                }

                i++;
            }

            return true;
        }

        ListIterator e1 = this.listIterator(0);
        Iterator e2 = q.iterator();

        while (e1.hasNext()) {
            if (!e2.hasNext()) {
                return false;
            }

            Object o1 = e1.next();
            Object o2 = e2.next();

            if (o1 == o2 || (o1 != null && o1.equals(o2))) {
                continue;
            }

            return false;
        }

        return !e2.hasNext();
    }

    @Override
    public final int hashCode() {
        // Same 31-based formula as List.hashCode, so equal lists of other classes hash the same;
        // for example, elements hashing to 2 and 3 give (1*31+2)*31+3 = 1026.
        int hashCode = 1;
        int size = this.size();
        for (int i = 0; i < size; i++) {
            hashCode = hashCode * 31 + this.get(i).hashCode();
        }

        return hashCode;
    }

    @Override
    public final int indexOf(Object element) {
        if (element == null) {
            return -1;
        }
        int size = this.size();
        for (int index = 0; index < size; index++) {
            if (element.equals(this.get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        }
        for (int index = this.size() - 1; index >= 0; index--) {
            if (element.equals(this.get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] array) {
        int size = size();
        for (int index = 0; index < size; index++) {
            array[index] = this.get(index);
        }
        return size;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        // After the bounds check, a full range returns this list and an empty range returns the
        // shared empty list, so only proper sub-ranges allocate a view; for example, size 5 with 1
        // to 4 gives a view of 3 elements starting at offset 1.
        Checks.checkRangeBounds(fromIndex, toIndex, this.size());

        int newSize = toIndex - fromIndex;
        if (newSize == this.size()) {
            return this;
        }

        if (newSize == 0) {
            return EmptyImmutableList.EMPTY;
        }

        return new ImmutableSubList(this, fromIndex, newSize);
    }

    @Override
    public final ListItr listIterator(int index) {
        // The index is checked before the empty shortcut, so even an empty list rejects an
        // out-of-range start.
        Checks.checkIndex(index, this.size());
        if (this.isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ListItr(this, index);
    }
}
