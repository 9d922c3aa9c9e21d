/*
 * Range helpers take the raw long so callers can work without allocating a wrapper, and the
 * wrapper's equals, hashCode and toString just forward to them. Start and end are the smaller and
 * larger of the two packed ints, so a reversed range still has a non-negative length.
 */
package unnamed;

// Wraps a range packed into a long: one index in the high 32 bits, the other in the low 32 bits.
public final class TextRange {

    public static final int ZERO_INDEX_UNUSED = 0;
    public static final long ZERO = TextRangeFactory.of(0, 0);
    public final long packedRange;

    public TextRange(long range) {
        this.packedRange = range;
    }

    /**
     * Only a TextRange can match; a boxed Long with the same bits returns false.
     */
    public static boolean equalsRange(long range, Object obj) {
        if (!(obj instanceof TextRange)) {
            return false;
        }
        return range == ((TextRange) obj).packedRange;
    }

    public static final boolean equalsPacked(long range, long other) {
        return range == other;
    }

    public static final boolean isCollapsed(long range) {
        // Collapsed when both halves hold the same index; for example, 5 and 5 is a caret with no
        // selection.
        return ((int) (range >> 32)) == ((int) (range & 4294967295L));
    }

    public static final int getLength(long range) {
        // Example: halves 7 and 3 give start 3, end 7 and length 4.
        return getEnd(range) - getStart(range);
    }

    public static final int getEnd(long range) {
        return Math.max((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static final int getStart(long range) {
        return Math.min((int) (range >> 32), (int) (range & 4294967295L));
    }

    public static final boolean isReversed(long range) {
        // Reversed when the high half is larger, as with high 7 and low 3.
        return ((int) (range >> 32)) > ((int) (range & 4294967295L));
    }

    public static String toDisplayString(long range) {
        // Prints the halves in stored order, high then low, not as start and end.
        return StringBuilderUtils.concatIntPair((int) (range >> 32), (int) (range & 4294967295L), "TextRange(", ", ", ")");
    }

    @Override 
    public final boolean equals(Object obj) {
        return equalsRange(this.packedRange, obj);
    }

    @Override 
    public final int hashCode() {
        long range = this.packedRange;
        return Long.hashCode(range);
    }

    @Override 
    public final String toString() {
        return toDisplayString(this.packedRange);
    }
}
