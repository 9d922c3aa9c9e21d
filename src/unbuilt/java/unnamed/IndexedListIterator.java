/*
 * Bidirectional list iterator over an IndexedList that only reads: add and set throw
 * UnsupportedOperationException. The list size is captured once at construction and index is the
 * cursor shared by next and previous, so elements added later are not visited.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator
        extends AbstractListIterator
        implements ListIterator {
    public final int size;
    public int index;
    public final IndexedList list;

    public IndexedListIterator(IndexedList list, int i) {
        super((byte) 1);
        int size = list.size();
        // Accepts any start position from 0 to size inclusive; for size 3, index 3 is valid and
        // leaves hasNext false.
        if (i >= 0 && i <= size) {
            this.size = size;
            this.index = i;
            this.list = list;
        } else {
            String desc = DescriptorFactory.describeIndex(i, "index", size);
            Logger3.checkIndex(desc);
            throw null;
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        // Returns the element at the cursor and then advances it; past the end it calls
        // ErrorLogger.logUnreachable.
        if (hasNext()) return getElement(this.index++);
        else {
            ErrorLogger.logUnreachable();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        // Steps back before reading, so next followed by previous returns the same element; from
        // index 3, previous returns element 2.
        if (hasPrevious()) return getElement(--this.index);
        else {
            ErrorLogger.logUnreachable();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // Is -1 at the start of the list.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
