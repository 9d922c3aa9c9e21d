/*
 * Read-only bidirectional ListIterator over an ImmutableListBase. cursor is the index that next()
 * will return, moving between 0 and the size captured at construction, and every step reads
 * through elementAt. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItr extends IteratorBase implements ListIterator {
    public final ImmutableListBase list;
    public int cursor;
    public final int size;

    public ListItr(ImmutableListBase immutableListBase, int index) {
        super((byte) 4);
        this.list = immutableListBase;
        int size = immutableListBase.size();
        // Checks.checkIndex validates the starting index against the list size before the cursor
        // is set. The size is then cached for hasNext.
        Checks.checkIndex(index, size);
        this.size = size;
        this.cursor = index;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Post-increment: with cursor 2, next() returns element 2 and leaves cursor at 3, so a
            // following previous() returns element 2 again.
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        // At the end of the list, ErrorLogger.fail() is called. The null return is reached only if
        // that call returns normally.
        ErrorLogger.fail();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: with cursor 3, previous() moves the cursor to 2 and returns element
            // 2.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        ErrorLogger.fail();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
