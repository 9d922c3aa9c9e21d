/*
 * View over a range of another ArrayBackedList that shares its backing array. Every position is
 * the view's index plus offset in the backing list, and the constructor does not check that range.
 */
package unnamed;

public final class OffsetSubList extends ArrayBackedList
{
    public final ArrayBackedList backing;
    public final transient int offset;
    public final transient int length;

    public OffsetSubList(ArrayBackedList list, int fromIndex, int length) {
        super();
        this.backing = list;
        this.offset = fromIndex;
        this.length = length;
    }

    @Override
    public final int arrayStart() {
        return backing.arrayStart() + offset;
    }

    /**
     * With a backing start of 2, offset 3 and length 4, the view spans array slots 5 to 9, with
     * the end exclusive.
     */
    @Override
    public final int arrayEnd() {
        return backing.arrayStart() + offset + length;
    }

    @Override
    public final Object get(int index) {
        // Checks the index against this view's length, not the backing size, before shifting it.
        ViewModelPolicy.checkElementIndex(index, this.length);
        return this.backing.get(index + this.offset);
    }

    @Override
    public final Object[] backingArray() {
        return this.backing.backingArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ArrayBackedList subList(int fromIndex, int toIndex) {
        ViewModelPolicy.checkPositionIndexes(fromIndex, toIndex, this.length);
        ArrayBackedList backing = this.backing;
        int off = this.offset;
        // Delegates with shifted bounds, so the backing list builds the result instead of it
        // wrapping this view.
        return backing.subList(fromIndex + off, toIndex + off);
    }
}
