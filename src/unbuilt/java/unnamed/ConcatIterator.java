/*
 * Iterates two sources in sequence and wraps each item as a TextItem. Integers from the first are
 * turned into text, so 42 becomes TextItem("42"), and Strings from the second are wrapped as they
 * are.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(ConcatSource concatSource, Iterator iterator, Iterator iterator2) {
        this.first = iterator;
        this.second = iterator2;
    }

    @Override
    public final boolean hasNext() {
        boolean bl = this.first.hasNext();
        if (bl) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override
    public final Object next() {
        boolean bl = this.first.hasNext();
        if (bl) {
            return new TextItem(((Integer)this.first.next()).toString());
        }
        bl = this.second.hasNext();
        if (bl) {
            return new TextItem((String)this.second.next());
        }
        // Reached only when both sources are exhausted: ErrorLogger.fail is called, and null is
        // returned if that call returns.
        ErrorLogger.fail();
        return null;
    }
}
