/*
 * Read-only list iterator over kmn with a cursor that moves between 0 and a size fixed at
 * construction. next returns the element at the cursor and then advances; previous steps back
 * first and then returns. add and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class lln extends uol implements ListIterator {
    public final kmn i;
    public final int d;
    public int e;

    public lln(kmn list, int index) {
        super((byte) 5);
        int size = list.size();
        // The starting index is checked against the size by g5o.j before anything is stored.
        g5o.j(index, size);
        // Size is captured once, so later changes to the list do not affect hasNext.
        this.d = size;
        this.e = index;
        this.i = list;
    }

    public final Object b(int index) {
        return this.i.get(index);
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.e < this.d;
    }

    @Override
    public final boolean hasPrevious() {
        return this.e > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.b(this.e++);
        }
        hal.d();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.e;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.b(--this.e);
        }
        hal.d();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.e - 1;
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
