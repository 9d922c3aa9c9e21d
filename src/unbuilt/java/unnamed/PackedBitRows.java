/*
 * Stores a table of rows packed as longs and rebuilds any row as a pair of field elements. Each
 * row takes 2 * wordsPerRow consecutive longs: its first half, then its second. getRow copies one
 * row directly. selectRow scans every row under a mask, so the same work is done whichever row is
 * wanted. Both pass the copied words to buildVectorPair, which wraps each half with the shared
 * field degree and index array.
 */
package unnamed;

public final class PackedBitRows extends ThemeUtils {
    public final int rowCount;
    public final int wordsPerRow;
    public final long[] data;
    public final int[] indices;
    public final FieldDescriptor field;

    public PackedBitRows(FieldDescriptor fieldDescriptor, int rowCount, int wordsPerRow, long[] data, int[] indices) {
        this.rowCount = rowCount;
        this.wordsPerRow = wordsPerRow;
        this.data = data;
        this.indices = indices;
        this.field = fieldDescriptor;
    }

    @Override
    public final int getRowCount() {
        return this.rowCount;
    }

    @Override
    public final FieldElement getRow(int index) {
        int words = this.wordsPerRow;
        long[] first = new long[words];
        long[] second = new long[words];
        // With wordsPerRow 4 and index 2, the row starts at 16: the first half is 16 to 19 and the
        // second half 20 to 23.
        int offset = index * words * 2;
        for (int word = 0; word < words; word++) {
            long[] rows = this.data;
            first[word] = rows[offset + word];
            second[word] = rows[offset + words + word];
        }
        return buildVectorPair(first, second);
    }

    public final VectorPair buildVectorPair(long[] first, long[] second) {
        FieldDescriptor fieldDescriptor = this.field;
        int degree = fieldDescriptor.degree;
        return new VectorPair(fieldDescriptor, new LimbElement(degree, this.indices, new LimbArray(first)), new LimbElement(degree, this.indices, new LimbArray(second)), (byte) 0);
    }

    @Override
    public final FieldElement selectRow(int index) {
        int words = this.wordsPerRow;
        long[] first = new long[words];
        long[] second = new long[words];
        int offset = 0;
        for (int row = 0; row < this.rowCount; row++) {
            // All bits set for the requested row and clear otherwise, without branching
            long mask = (row ^ index) - 1 >> 31;
            for (int word = 0; word < words; word++) {
                long[] rows = this.data;
                first[word] = first[word] ^ rows[offset + word] & mask;
                second[word] ^= rows[offset + words + word] & mask;
            }
            offset += words * 2;
        }
        return buildVectorPair(first, second);
    }
}
