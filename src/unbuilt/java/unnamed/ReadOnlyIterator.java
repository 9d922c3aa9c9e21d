/*
 * Iterator over a SourceCollection that records the collection's modCount as expectedSize at
 * construction, along with a count and a HashDigest. remove throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, KMappedMarker {
    public int index;
    public final SourceCollection source;
    public final int count;
    public final HashDigest holder;
    public final int expectedSize;

    public ReadOnlyIterator(SourceCollection source, int count, ListHolderFactory listHolderFactory, HashDigest holder) {
        this.source = source;
        this.count = count;
        this.holder = holder;
        this.expectedSize = source.modCount;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
