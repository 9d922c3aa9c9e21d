/*
 * Iterates an array once through a public index cursor, acting as both the Iterator and its own
 * Iterable; remove throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, Iterable {
    public int index = 0;
    public final Object[] array;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < array.length;
    }

    @Override
    public final Iterator iterator() {
        // Returns itself, so a second loop over this object continues from the current index
        // instead of starting again.
        return this;
    }

    @Override
    public final Object next() {
        int currentIndex = this.index;
        Object[] array = this.array;
        if (currentIndex < array.length) {
            this.index = currentIndex + 1;
            return array[currentIndex];
        }
        throw new java.util.NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
