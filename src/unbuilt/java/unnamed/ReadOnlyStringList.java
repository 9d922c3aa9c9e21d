/*
 * Presents a source string list as a list that cannot be changed through this object. Reads go
 * straight to the source, so later changes to it show through. Iterators are wrapped in read-only
 * iterator types, adding raw bytes throws UnsupportedOperationException, and getUnmodifiableView
 * returns this same object.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements LazyStringList, RandomAccess {
    public final LazyStringSource source;

    public ReadOnlyStringList(LazyStringSource lazyStringSource) {
        this.source = lazyStringSource;
    }

    @Override
    public final void addByteString(ByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List asList() {
        return Collections.unmodifiableList(this.source.items);
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        return this;
    }

    @Override
    public final ListIterator listIterator(int i) {
        ReadOnlyStringIterator iterator = new ReadOnlyStringIterator((byte) 1);
        iterator.delegate = this.source.listIterator(i);
        return iterator;
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the stored element as it is, read directly from the items list rather than
        // through the source's get.
        return this.source.items.get(i);
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public final Iterator iterator() {
        KindIterator iterator = new KindIterator((byte) 1);
        iterator.delegate = this.source.iterator();
        return iterator;
    }

    @Override
    public final Object get(int i) {
        return (String) this.source.get(i);
    }
}
