package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Read-only set view over one slice of a RangeTable's entries array, bounded by its offsets; an
 * index of -1 selects the slice that ends at offsets[0].
 */
public final class SortedRangeSet extends AbstractSet {

    public final RangeTable array;
    public final int index;

    public SortedRangeSet(RangeTable table, int index) {
        super();
        this.array = table;
        this.index = index;
    }

    /**
     * With offsets {3, 5, 9}, index 1 covers entries 5 to 8 with size 4, while index -1 covers
     * entries 0 to 2.
     */
    public final int getStart() {
        int start = this.index;
        if (start == -1) {
            return 0;
        }
        return this.array.offsets[start];
    }

    public final int getEnd() {
        return this.array.offsets[this.index + 1];
    }

    @Override
    public final boolean contains(Object object) {
        int start = this.getStart();
        int end = this.getEnd();
        Comparator comparator = this.index == -1 ? RangeTable.comparator : RangeComparators.subsetComparator;
        // The binary search only works if the slice is sorted by the comparator picked for that
        // index.
        return Arrays.binarySearch(this.array.entries, start, end, object, comparator) >= 0;
    }

    @Override
    public final Iterator iterator() {
        SetValueIterator setValueIterator = new SetValueIterator(this, (byte) 1);
        return setValueIterator;
    }

    @Override
    public final int size() {
        return this.getEnd() - this.getStart();
    }
}
