/*
 * An immutable list that always reports zero elements. Its size and the start and end of its
 * internal range are all 0, so callers that go through that range never read the backing array. A
 * shared EMPTY instance wraps a zero-length array, and EMPTY_ITERATOR is built from it at position
 * 0.
 */
package unnamed;

import java.util.Objects;

public final class EmptyImmutableList extends ImmutableList
{
    public final transient Object[] elements;
    public static final EmptyImmutableList EMPTY;
    public static final f8n EMPTY_ITERATOR;

    public EmptyImmutableList(final Object[] elements) {
        super((byte)0);
        this.elements = elements;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return 0;
    }

    @Override
    public final Object get(final int n) {
        b2o.B(n, 0);
        final var element = this.elements[n];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int k(final Object[] array) {
        // Copies zero elements and reports 0 written, because the list holds nothing.
        System.arraycopy(this.elements, 0, array, 0, 0);
        return 0;
    }

    @Override
    public final int size() {
        return 0;
    }

    static {
        EMPTY = new EmptyImmutableList(new Object[0]);
        EMPTY_ITERATOR = new f8n(EmptyImmutableList.EMPTY, 0);
    }
}
