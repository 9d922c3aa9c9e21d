/*
 * Hex helpers. Static setup builds a char tree and two tables: one maps each of 256 character
 * codes to its hex digit value, and one holds the sixteen lowercase digit bytes. lowercaseHash
 * hashes a character range while ignoring ASCII case, and throwInvalidDigit reports a bad digit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public abstract class HexUtils {
    public static final int ZERO;

    static {
        ZERO = 0;
        TradeScreens.buildCharTree(BodyType.DEFAULT, new ActionDispatcher3((byte) 14), new FunctionDispatcher4((byte) 16));
        // Value of each ASCII hex digit, -1 for any other character
        kotlin.ranges.IntRange hexCharIndex = new IntRange(0, 255, 1);
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(hexCharIndex, 10));
        Iterator iteratorHexCharIndex = hexCharIndex.iterator();
        int index = 0;
        while (((StepIterator) iteratorHexCharIndex).hasNext) {
            index = ((IntValueIterator) iteratorHexCharIndex).nextInt();
            // Codes 48-57 map to 0-9, and 97-102 or 65-70 map to 10-15. For example, code 66 gives
            // 10 + 1 = 11, and code 71 gives -1.
            int base_3_1 = (48 <= index && index < 58) ? index - 48 : index >= 97 && index <= 102 ? 10 + (index - 97) : (index < 65 || index > 70) ? -1 : 10 + (index - 65);
            destination.add(Long.valueOf(base_3_1));
        }
        CollectionsKt.toLongArray(destination);
        // Lowercase hex digit characters as bytes
        kotlin.ranges.IntRange hexCharTable = new IntRange(0, 15, 1);
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(hexCharTable, 10));
        Iterator iterator3 = hexCharTable.iterator();
        while (((StepIterator) iterator3).hasNext) {
            index = ((IntValueIterator) iterator3).nextInt();
            // Indexes below 10 become 48 plus the index, and the rest become 97 plus the index
            // minus 10; for example, 11 gives 98.
            char base_48_97 = (char) (index < 10 ? 48 + index : 97 + index - 10);
            collection.add(Byte.valueOf((byte) base_48_97));
        }
        CollectionsKt.toByteArray(collection);
    }

    /**
     * Uses the String.hashCode scheme over start inclusive to end exclusive, but codes 65-90 are
     * first shifted up by 32. So "Ab" and "aB" both give 97*31 + 98 = 3105, and an empty range
     * gives 0.
     */
    public static final int lowercaseHash(CharSequence sequence, int start, int end) {
        int hash = 0;
        for (int i = start; i < end; i++) {
            int convertedC = sequence.charAt(i);
            if (65 <= convertedC && convertedC < 91) {
                convertedC += 32;
            }
            hash = (hash * 31) + convertedC;
        }
        return hash;
    }

    public static final void throwInvalidDigit(NumberText text, int i) {
        // Always throws. If i is out of range, charAt fails before the message is built.
        throw new NumberFormatException("Invalid number: " + text + ", wrong digit: " + text.charAt(i) + " at position " + i);
    }
}
