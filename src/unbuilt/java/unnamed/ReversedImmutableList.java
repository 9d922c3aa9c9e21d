/*
 * Presents an immutable list in reverse without copying, mapping reversed index i to original
 * index size - 1 - i. Reverse hands back the wrapped list, so reversing twice returns the original
 * object.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedImmutableList extends ImmutableList {
    public final transient ImmutableList original;

    @Override
    public final int size() {
        return original.size();
    }

    @Override
    public final ImmutableList reverse() {
        return original;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
        // Example: size 5, subList(1, 3) takes original.subList(2, 4) = [o2, o3] and reverses it
        // to [o3, o2], the reversed positions 1 and 2.
        return original.subList(original.size() - toIndex, original.size() - fromIndex).reverse();
    }

    public ReversedImmutableList(ImmutableList forwardList) {
        original = forwardList;
    }

    @Override
    public final boolean contains(Object object) {
        return original.contains(object);
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, size());
        return original.get(original.size() - 1 - index);
    }

    @Override
    public final int indexOf(Object object) {
        // The first match in reversed order is the last in the original: size 4 and original index
        // 2 give 4 - 1 - 2 = 1.
        int i = original.lastIndexOf(object);
        return i >= 0 ? original.size() - 1 - i : -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        int i = original.indexOf(object);
        return i >= 0 ? original.size() - 1 - i : -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return original.isPartialView();
    }
}
