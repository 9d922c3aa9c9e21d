/*
 * Static helpers for long arrays: a fill from index 0 or 1 to the end, and a slice by IntRange
 * into a list.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.Arrays;
import java.util.List;

import kotlin.ranges.IntRange;

public class LongArrays extends ArraysBase {
    public LongArrays() {
        super(0);
    }

    public static void fill(int mode, long value, long[] array) {
        // With bit 2 of mode set, filling starts at index 0; otherwise index 0 is left alone and
        // filling starts at 1.
        if ((mode & 2) != 0) {
            mode = 0;
        } else {
            mode = 1;
        }
        int length = array.length;
        array.getClass();
        Arrays.fill(array, mode, length, value);
    }

    public static List slice(long[] array, IntRange range) {
        array.getClass();
        range.getClass();
        if (range.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        int start = range.getFirst();
        // IntRange is inclusive, so last plus 1 is the exclusive end: 2..4 copies indices 2, 3 and
        // 4.
        int end = range.getLast() + 1;
        RangeChecks.checkEnd(end, array.length);
        long[] copy = Arrays.copyOfRange(array, start, end);
        copy.getClass();
        return new PrimitiveArrayList(copy, (byte) 2);
    }
}
