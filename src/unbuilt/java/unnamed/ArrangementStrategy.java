/*
 * Computes horizontal child positions from a strategy byte. Kind 0 packs children from the left,
 * kind 1 packs them against maxSize, and every other kind chooses its packing from the layout
 * direction. arrange writes each child's offset into positions at the same index as in sizes.
 * toString returns the same empty label for every kind.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ArrangementStrategy implements HorizontalArrangement {

    public final byte kind;

    public ArrangementStrategy(byte kind) {
        this.kind = kind;
    }

    /**
     * positions must be at least as long as sizes, or the writes throw
     * ArrayIndexOutOfBoundsException. Only the branches that pack against the end read maxSize.
     */
    @Override
    public final void arrange(Density context, int maxSize, int[] sizes, LayoutDirection layoutDirection, int[] positions) {
        byte kind = this.kind;
        // In kind 2's right-to-left branch, index also serves as the running offset, so it must
        // start at zero.
        int index = 0;
        switch (kind) {
            // Packs from the left, each child right after the previous one. For example, sizes
            // {10,20,30} give positions {0,10,30} whatever maxSize is.
            case 0: {
                int length = sizes.length;
                int outIndex = 0;
                int offset = 0;
                while (index < length) {
                    int size = sizes[index];
                    positions[outIndex] = offset;
                    offset += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            // Packs against the end: the first child starts at maxSize minus the total size. For
            // example, maxSize 100 and sizes {10,20,30} give {40,50,70}. If the children overflow,
            // the first offset is negative.
            case 1: {
                int sum = 0;
                for (int size : sizes) {
                    sum += size;
                }
                int offset = maxSize - sum;
                int length = sizes.length;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    positions[outIndex] = offset;
                    offset += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            // Packs toward the trailing edge of the layout direction: in Ltr this is the same end
            // packing as kind 1.
            case 2: {
                if (layoutDirection == LayoutDirection.Ltr) {
                    int sum = 0;
                    for (int size : sizes) {
                        sum += size;
                    }
                    int offset = maxSize - sum;
                    int length = sizes.length;
                    int outIndex = 0;
                    while (index < length) {
                        int size = sizes[index];
                        positions[outIndex] = offset;
                        offset += size;
                        index++;
                        outIndex++;
                    }
                } else {
                    // Walks from the last child, so the last child sits at 0 and the first ends up
                    // rightmost. Sizes {10,20,30} give {50,30,0}, and maxSize is not used.
                    for (int k = sizes.length - 1; -1 < k; k--) {
                        int size = sizes[k];
                        positions[k] = index;
                        index += size;
                    }
                }
                return;
            }
            // Packs toward the leading edge: from 0 in Ltr, and in Rtl against maxSize in reverse
            // order.
            default: {
                if (layoutDirection == LayoutDirection.Ltr) {
                    int length = sizes.length;
                    int outIndex = 0;
                    int offset = 0;
                    while (index < length) {
                        int size = sizes[index];
                        positions[outIndex] = offset;
                        offset += size;
                        index++;
                        outIndex++;
                    }
                } else {
                    int length = sizes.length;
                    int sum = 0;
                    // Reuses index to sum the sizes. It ends at sizes.length and is not read
                    // again.
                    for (; index < length; index++) {
                        sum += sizes[index];
                    }
                    // For example, maxSize 100 and sizes {10,20,30}: offset starts at 40, and
                    // walking from the last child gives {90,70,40}.
                    int offset = maxSize - sum;
                    for (int k = sizes.length - 1; -1 < k; k--) {
                        int size = sizes[k];
                        positions[k] = offset;
                        offset += size;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        String label = "";
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default:
                return label;
        }
    }
}
