/*
 * Keeps a growable int array that works as a stack of single ints and also of packed groups of
 * three or four ints, with size counting the used slots. All pushes double the array when it runs
 * short, so callers must reread data after any push. sortRange then reorders the stored triples in
 * place, using swapTriples to move whole groups.
 */
package unnamed;

import java.util.Arrays;

public final class IntStackSorter {
    /**
     * Backing array shared by every method. Slots at index size and above hold stale values that
     * are not cleared.
     */
    public int[] data;
    public int size;

    public IntStackSorter() {
        this.data = new int[10];
    }

    /**
     * Precondition: size is at least 1. Only size shrinks, and the old top value stays in the
     * array.
     */
    public final int pop() {
        int[] array = this.data;
        int top = this.size - 1;
        this.size = top;
        return array[top];
    }

    public final void push(int value) {
        int[] array = this.data;
        // A full array is doubled once, which always frees a slot for a single value when the
        // length is at least 1.
        if (this.size >= array.length) {
            int[] copyOf = Arrays.copyOf(array, array.length * 2);
            this.data = copyOf;
            array = copyOf;
        }
        array[this.size] = value;
        this.size++;
    }

    /**
     * Returns fallback when size is 0, so callers can read an empty stack without checking size
     * first.
     */
    public final int peekOr(int fallback) {
        int[] array = this.data;
        int top = this.size - 1;
        if (top < 0) {
            return fallback;
        }
        return array[top];
    }

    // Quicksort over consecutive triples, ordered by their first value, then their second
    public final void sortRange(int start, int end) {
        // start and end are the first indices of the first and last triples, both inclusive, and
        // the triple at end is the pivot. This is a Lomuto partition: last marks the final triple
        // not greater than the pivot and starts one triple before start. Example with keys 5, 2, 4
        // at 0, 3, 6: the pivot key is 4. Index 0 (5) stays, index 3 (2) moves to 0, and the pivot
        // then moves to 3, giving 2, 4, 5. The recursion then covers (0,0) and (6,6).
        if (start < end) {
            int last = start - 3;
            for (int index = start; index < end; index += 3) {
                int[] array = this.data;
                int current = array[index];
                int pivot = array[end];
                // Ties on the first value are broken by the second value. The third value is never
                // compared, so the order of triples equal in both is not fixed.
                if (current < pivot || (current == pivot && array[index + 1] <= array[end + 1])) {
                    last += 3;
                    swapTriples(last, index);
                }
            }
            // Puts the pivot right after the last smaller triple. The pivot is left out of both
            // recursive calls, which is why the right side starts at last + 6.
            swapTriples(last + 3, end);
            sortRange(start, last);
            sortRange(last + 6, end);
        }
    }

    /**
     * Exchanges the three ints at first..first+2 with those at second..second+2. sortRange only
     * passes indices that differ by multiples of 3, so the two groups never partly overlap.
     */
    public final void swapTriples(int first, int second) {
        int[] array = this.data;
        int temp = array[first];
        array[first] = array[second];
        array[second] = temp;
        int firstNext = first + 1;
        int secondNext = second + 1;
        int tempNext = array[firstNext];
        array[firstNext] = array[secondNext];
        array[secondNext] = tempNext;
        int firstLast = first + 2;
        int secondLast = second + 2;
        int tempLast = array[firstLast];
        array[firstLast] = array[secondLast];
        array[secondLast] = tempLast;
    }

    public final void pushTriple(int first, int second, int offset) {
        int[] array = this.data;
        int top = this.size;
        // Doubles the array when the triple would reach or pass its end.
        if (top + 3 >= array.length) {
            int[] copyOf = Arrays.copyOf(array, array.length * 2);
            this.data = copyOf;
            array = copyOf;
        }
        // The first two values are stored shifted by offset, and the third slot stores offset
        // itself. Example: pushTriple(2, 5, 10) stores 12, 15, 10.
        array[top] = first + offset;
        array[top + 1] = second + offset;
        array[top + 2] = offset;
        this.size = top + 3;
    }

    public final void pushQuad(int first, int second, int third, int fourth) {
        int[] array = this.data;
        int top = this.size;
        // Same doubling rule as pushTriple, applied to four slots. The four values are stored
        // unchanged.
        if (top + 4 >= array.length) {
            int[] copyOf = Arrays.copyOf(array, array.length * 2);
            this.data = copyOf;
            array = copyOf;
        }
        array[top] = first;
        array[top + 1] = second;
        array[top + 2] = third;
        array[top + 3] = fourth;
        this.size = top + 4;
    }

    public IntStackSorter(int capacity) {
        this.data = new int[capacity];
    }
}
