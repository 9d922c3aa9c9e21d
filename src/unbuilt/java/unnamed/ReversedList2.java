/*
 * Live reversed view of a source list that writes every change through to it. Element indices map
 * i to size-1-i for get, set and remove, while positions between elements map i to size-i for add,
 * listIterator and subList bounds. subList passes the matching source range to
 * WalletScreens.toReadOnlyList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class ReversedList2<T> extends AbstractList<T> {
    public final List<T> source;

    public ReversedList2(List<T> source) {
        this.source = Objects.requireNonNull(source);
    }

    /**
     * Maps a gap position, not an element: with 5 elements, position 0 maps to source position 5,
     * the end.
     */
    public final int reverseIndex(int i) {
        int size = source.size();
        ComposeUtils10.k(i, size);
        return (size - i);
    }

    @Override
    public final void add(int i, T elem) {
        // E.g. add(0, x) on 5 elements appends x to the source, making it the first element of
        // this view.
        source.add(reverseIndex(i), elem);
    }

    @Override
    public final void clear() {
        source.clear();
    }

    @Override
    public final T get(int i) {
        int size = source.size();
        ComposeUtils10.h(i, size);
        // Element index: with size 5, i 0 reads source index 4.
        return source.get(size - 1 - i);
    }

    @Override
    public final Iterator<T> iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator<T> listIterator(int i) {
        int reverse = reverseIndex(i);
        ListIterator<T> forwardIterator = source.listIterator(reverse);

        return new lea(this, forwardIterator);
    }

    @Override
    public final T remove(int i) {
        int size = source.size();
        ComposeUtils10.h(i, size);
        return source.remove(size - 1 - i);
    }

    @Override
    public final void removeRange(int low, int high) {
        subList(low, high).clear();
    }

    @Override
    public final T set(int i, T elem) {
        int size = source.size();
        ComposeUtils10.h(i, size);
        return source.set(size - 1 - i, elem);
    }

    @Override
    public final int size() {
        return source.size();
    }

    @Override
    public final List<T> subList(int fromIndex, int toIndex) {
        int size = source.size();
        ComposeUtils10.l(fromIndex, toIndex, size);
        // Reversed [from, to) maps to source [size-to, size-from); e.g. size 5, from 1, to 3 gives
        // source [2, 4).
        return WalletScreens.toReadOnlyList(source.subList(reverseIndex(toIndex), reverseIndex(fromIndex)));
    }
}
