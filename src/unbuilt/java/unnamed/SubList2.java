/*
 * Presents a window of `length` elements, starting `offset` places into another immutable
 * collection, without copying anything. Reads, sub-ranges and backing-array bounds are all
 * translated by adding `offset` to the source's positions, and the backing array itself is the
 * source's. For example, with offset 2 and length 3, get(1) reads source.get(3), and the backing
 * range runs from the source start plus 2 to the source start plus 5.
 */
package unnamed;

public final class SubList2 extends ImmutableCollectionBase {
    public final ImmutableCollectionBase source;
    public final transient int offset;
    public final transient int length;

    public SubList2(ImmutableCollectionBase immutableCollectionBase, int offset, int length) {
        this.source = immutableCollectionBase;
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.ImmutableCollectionBase
    public final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override // unnamed.ImmutableCollectionBase
    public final int backingArrayStart() {
        return this.source.backingArrayStart() + this.offset;
    }

    @Override // unnamed.ImmutableCollectionBase
    public final ImmutableCollectionBase subList(int fromIndex, int toIndex) {
        NullableSerializer.checkRange(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.source.subList(fromIndex + offset, toIndex + offset);
    }

    @Override // unnamed.ImmutableCollectionBase
    public final int backingArrayEnd() {
        return this.source.backingArrayStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        NullableSerializer.checkElementIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
