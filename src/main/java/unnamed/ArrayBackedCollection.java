/*
 * A read-only collection base: subclasses supply size() and copyInto(), and every mutator throws
 * UnsupportedOperationException. toArray fills the caller's array when it is large enough,
 * otherwise allocates one of the same component type. When a subclass exposes a backing array,
 * toArray instead copies its start-to-end range directly.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBackedCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * toArray calls this only after making sure the array can hold size() elements, and it ignores
     * the returned int.
     */
    public abstract int copyInto(Object[] array);

    public int end() {
        throw new UnsupportedOperationException();
    }

    public int start() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * The null default sends toArray down the allocate-and-copyInto path. A subclass that returns
     * an array must also override start() and end(), which otherwise throw.
     */
    public Object[] backingArray() {
        return null;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = size();
        if (array.length < size) {
            Object[] backingArray = backingArray();
            if (backingArray != null) {
                // Passing array.getClass() keeps the caller's runtime type, so a too-small
                // String[0] argument yields a String[] of the range, not an Object[].
                return Arrays.copyOfRange(backingArray, start(), end(), array.getClass());
            }
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length > size) {
            // This writes the null marker after the last element: with size 3 and length 5, slot 3
            // becomes null and slot 4 is left untouched.
            array[size] = null;
        }
        copyInto(array);
        return array;
    }

    @Override
    public final Object[] toArray() {
        // A nonempty collection outgrows the zero-length array and gets a fresh Object[]. An empty
        // one returns the shared EMPTY_ARRAY itself.
        return toArray(EMPTY_ARRAY);
    }
}
