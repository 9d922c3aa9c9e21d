/*
 * Immutable list backed by an array. Its elements are the first length slots of that array, always
 * starting at offset 0. EMPTY and EMPTY_ITERATOR are shared singletons over a zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList
extends ImmutableCollectionBase {

    public static final ImmutableListIterator EMPTY_ITERATOR;
    public static final ImmutableObjectList EMPTY;
    public final transient Object[] elements;
    public final transient int length;

    static {
        ImmutableObjectList empty = new ImmutableObjectList(0, new Object[0]);
        EMPTY = empty;
        EMPTY_ITERATOR = new ImmutableListIterator(empty, 0);
    }
    
    public ImmutableObjectList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] getElements() {
        // Returns the backing array itself rather than a copy, so callers must not write to it.
        return this.elements;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        NullableSerializer.checkElementIndex(index, this.length);
        // The index is checked against length, not the array size, and a null slot throws.
        return Objects.requireNonNull(this.elements[index]);
    }

    @Override
    public final int copyInto(Object[] to) {
        Object[] from = this.elements;
        int length = this.length;
        // The target must have room for length elements starting at index 0; the number copied is
        // returned.
        System.arraycopy(from, 0, to, 0, length);
        return length;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
