/*
 * Reversed view over another immutable collection, with no copying. Position i maps to size-1-i in
 * the original, and the lookup methods mirror each other.
 */
package unnamed;

public final class ReversedList extends ImmutableCollectionBase {
    /**
     * The wrapped collection backs every read. Its size is re-read on each call.
     */
    public final transient ImmutableCollectionBase original;

    public ReversedList(ImmutableCollectionBase original) {
        super();
        this.original = original;
    }

    @Override
    public final boolean contains(Object element) {
        return this.original.contains(element);
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the original size, then mirrored. With size 5, index 0
        // reads original element 4 and index 4 reads element 0.
        NullableSerializer.checkElementIndex(index, this.original.size());
        return this.original.get(this.original.size() - 1 - index);
    }

    @Override
    public final int indexOf(Object element) {
        // The first match in the view is the last match in the original. With size 5 and
        // lastIndexOf 3, the result is 1.
        int index = this.original.lastIndexOf(element);
        if (index >= 0) {
            return this.original.size() - 1 - index;
        } else {
            return -1;
        }
    }

    @Override
    public final ImmutableCollectionBase reverse() {
        // Reversing twice gives back the wrapped collection itself, not a new wrapper.
        return this.original;
    }

    @Override
    public final int lastIndexOf(Object element) {
        int index = this.original.indexOf(element);
        if (index >= 0) {
            return this.original.size() - 1 - index;
        } else {
            return -1;
        }
    }

    @Override
    public final ImmutableCollectionBase subList(int fromIndex, int toIndex) {
        NullableSerializer.checkPositionIndexes(fromIndex, toIndex, this.original.size());
        // With size 5, subList(1, 3) takes original subList(2, 5-1=4), which holds original
        // elements 2 and 3. Reversing it gives 3 then 2, matching view positions 1 and 2.
        return this.original.subList(this.original.size() - toIndex, this.original.size() - fromIndex).reverse();
    }

    @Override
    public final int size() {
        return this.original.size();
    }
}
