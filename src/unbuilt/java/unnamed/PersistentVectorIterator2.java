/*
 * A bidirectional list iterator over a trie-plus-tail vector: positions before the tail come from
 * a TrieIterator over the root, later positions index directly into the tail array.
 */
package unnamed;

public final class PersistentVectorIterator2 extends PersistentIterator {
    public final TrieIterator leafIterator;
    public final Object[] tail;

    public PersistentVectorIterator2(int index, int size, int rootShift, Object[] root, Object[] tail) {
        super(index, size, (byte) 0);
        this.tail = tail;
        // Elements from this offset on live in the tail array.
        int trieOffset = (size - 1) & (~31);
        // E.g. size 70: trieOffset = 69 & ~31 = 64, so indices 64..69 come from the tail and the
        // trie iterator starts at min(index, 64).
        this.leafIterator = new TrieIterator(root, index > trieOffset ? trieOffset : index, trieOffset, rootShift);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            ErrorLogger.noSuchElement();
            return null;
        }
        // Once the trie is exhausted, the tail slot is the index minus the trie's size.
        Object objNext = this.leafIterator.hasNext() ? this.leafIterator.next() : this.tail[this.index - this.leafIterator.size];
        this.index++;
        return objNext;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            ErrorLogger.noSuchElement();
            return null;
        }
        int i = this.index;
        int i2 = this.leafIterator.size;
        if (i > i2) {
            int i3 = i - 1;
            this.index = i3;
            return this.tail[i3 - i2];
        }
        this.index = i - 1;
        return this.leafIterator.previous();
    }
}
