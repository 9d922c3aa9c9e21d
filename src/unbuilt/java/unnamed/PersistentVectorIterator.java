/*
 * Iterates a chosen set of positions in a ConcatList, which is made of a head list b followed by a
 * tail list c, casting each element to the type in elementType. The positions come packed in one
 * int, and each next call advances to the next marked position.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {
    public final TypeKey elementType;
    public int index;
    public int mask;
    public final ConcatList vector;

    public PersistentVectorIterator(ConcatList vector, TypeKey elementType, int i) {
        this.vector = vector;
        this.elementType = elementType;
        // low 5 bits hold the first index, the bits above it mark the following ones
        this.index = i & 31;
        // Bit p+4 of i marks position p. For example, with i = 2050 the first index is 2 and mask
        // = 2050 >>> 7 = 16. next then steps by 5 to index 7, after which the mask is empty. Since
        // the index is never negative here, the iterator always yields at least one element.
        this.mask = i >>> (this.index + 5);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object obj;
        int index = this.index;
        ConcatList list = this.vector;
        AbiTypes head = list.b;
        int headSize = head.m();
        // Indexes past the head's size are rebased into the tail; with a head of size 3, index 4
        // reads element 1 of c.
        if (index >= headSize) {
            obj = list.c.o(index - headSize);
        } else {
            obj = head.o(index);
        }
        Object element = this.elementType.type.cast(obj);
        int mask = this.mask;
        if (mask != 0) {
            int step = Integer.numberOfTrailingZeros(mask) + 1;
            this.mask >>>= step;
            this.index += step;
        } else {
            // An empty mask means this was the last marked position, so hasNext turns false.
            this.index = -1;
        }
        return element;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is unsupported and always throws.
        throw new UnsupportedOperationException();
    }
}
