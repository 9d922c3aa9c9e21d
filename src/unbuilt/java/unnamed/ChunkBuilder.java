/*
 * Lays out text made of lineCount joined lines under a given style, density and constraints, and
 * turns the result into a TextParagraph. buildChunk uses a single line and packs the rounded-up
 * minimum width and the height of that layout into one long.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Constraints;
import kotlin.ranges.RangesKt;

public abstract class ChunkBuilder
{

    public static final String HEADER = kotlin.text.StringsKt.repeat("H", 10);

    public static long buildChunk(final TextStyle style, final Density currency, final Constraints constraints) {
        // Each value is rounded up first. The height is masked to 32 bits so a negative int cannot
        // sign-extend over the width in the high half. Example: a minimum width of 12.3 and a
        // height of 20.0 give (13L << 32) | 20.
        final TextParagraph block = buildBlock(style, currency, constraints, 1, false);
        // Packs width and height into one long.
        return (long)PixelUtils.ceilToInt(block.intrinsics.getMinWidth()) << 32 | PixelUtils.ceilToInt(block.height) & 0xffffffffL;
    }

    public static final TextParagraph buildBlock(final TextStyle style, final Density currency, final Constraints constraints, int lineCount, final boolean flag) {
        // Joins one item for each index in 0 until lineCount, separated by newlines. A limit of -1
        // means joinToString never truncates, so the "..." marker is never added.
        final String s = CollectionsKt.joinToString(RangesKt.until(0, lineCount), "\n", "", "", -1, "...", new SyncScope((byte)28));
        final EmptyList c = EmptyList.INSTANCE;
        final TextIntrinsics intrinsics = new TextIntrinsics(s, style, c, c, constraints, currency, flag);
        final long b = ConstraintsUtil.create(0, 0, 0, 0, 15);
        return new TextParagraph(intrinsics, lineCount, 1, b);
    }
}
