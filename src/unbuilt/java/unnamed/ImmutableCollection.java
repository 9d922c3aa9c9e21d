/*
 * Read-only base collection: each mutator throws UnsupportedOperationException. toArray fills
 * arrays through the subclass's copyInto, or copies a backing array's range when one is exposed.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * A subclass returning non-null here must override both offsets, or toArray throws.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    public final Spliterator spliterator() {
        // 1296 is ORDERED + NONNULL + IMMUTABLE (16 + 256 + 1024).
        return Spliterators.spliterator(this, 1296);
    }

    public abstract ReadOnlyIterator createIterator();

    public abstract int copyInto(Object[] arr);

    public final Object[] toArray(Object[] array) {
        array.getClass();
        int size = size();
        int length = array.length;
        // A too-small array is replaced by one of the same component type: a String[0] argument
        // for three elements yields a String[3].
        if (length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                return Arrays.copyOfRange(backingArray, getStartOffset(), getEndOffset(), array.getClass());
            }
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            // A larger array gets null right after the last element; for size 3 and length 5,
            // array[3] becomes null.
            array[size] = null;
        }
        copyInto(array);
        return array;
    }

    public final Object[] toArray() {
        // An empty collection returns the shared EMPTY_ARRAY itself.
        return toArray(EMPTY_ARRAY);
    }

    public abstract boolean isPartial();
}
