/*
 * Walks an hf8 list in both directions with a cursor that moves between 0 and the size read at
 * construction. next and previous move the cursor, and add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends uol implements ListIterator {

    private final int size;
    private int index;
    private final hf8 list;

    public ReadOnlyListIterator(hf8 list, int index) {
        super((byte) 0);
        int v = list.size();
        zwo.k(index, v);
        // The size is read once, so hasNext keeps using it even if the list later changes length.
        this.size = v;
        this.index = index;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int index) {
        return this.list.get(index);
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
        if(this.hasNext()) {
            // Example: at index 0, next returns item 0 and moves the cursor to 1, so nextIndex
            // then gives 1 and previousIndex gives 0.
            return this.getItem(this.index++);
        }
        // Past the end, ErrorLogger.noElement is called, and null is returned only if that call
        // comes back.
        ErrorLogger.noElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if(this.hasPrevious()) {
            // The cursor is decremented before the read: at index 2, previous returns item 1 and
            // leaves the cursor at 1.
            return this.getItem(--this.index);
        }
        ErrorLogger.noElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
