/*
 * Turns plain float arguments into Compose padding and spacing objects for Java callers. Every
 * padding function ends in one of three Compose padding calls: all sides, horizontal and vertical,
 * or four sides. The masked forms pass each value through dp, which substitutes 0 for any argument
 * whose bit is set, and the mask-free aliases pass mask 0, so all values apply. The rest build
 * PaddingValues, read resolved start, end and bottom padding back as floats, and make spaced
 * arrangements.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Outlined padding modifiers of the program (callable from Java: the Dp functions of PaddingKt are
 * not). Values are in dp; `mask` marks the arguments left at their default of 0 (bit 0 = first value).
 */
object PaddingModifiers {
    /**
     * The bit is tested against mask: with mask 2, dp(v, 2, 1) keeps v but dp(v, 2, 2) gives 0 dp.
     * Other set bits are ignored.
     */
    private fun dp(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp(0f) else Dp(v)

    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(Dp(all))
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = modifier.padding(Dp(all))
    @JvmStatic fun inset(modifier: Modifier, all: Float) = modifier.padding(Dp(all))

    /**
     * Bit 1 zeroes horizontal and bit 2 vertical; mask 1 with (8, 4) gives 0 dp horizontally and 4
     * dp vertically.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))
    /**
     * Mask 0 keeps both values as given.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun paddingHorizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float) = padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingHorizontalVerticalDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingHorizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun horizontalPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical, mask)

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom; mask 5 with (8, 4, 8, 4) gives 0, 4, 0,
     * 4. Start and end follow the layout direction.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
    /**
     * Mask 0: all four values apply.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(modifier, start, top, end, bottom, 0)
    @JvmStatic fun paddingFourSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(modifier, start, top, end, bottom, 0)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = padding(modifier, start, top, end, bottom, 0)
    @JvmStatic fun paddingFourSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun withDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEdgesWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = padding(modifier, start, top, end, bottom, mask)

    /** PaddingValues(start = 0, top, end = 0, bottom); mask 7 leaves top at 0 as well. */
    @JvmStatic fun paddingValues(top: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(Dp(0f), dp(top, mask, 2), Dp(0f), dp(bottom, mask, 8))
    /**
     * Forwards to paddingValues(top, bottom, mask), so bit 8 zeroes bottom, and bits 1 and 4
     * change nothing because start and end are fixed at 0.
     */
    @JvmStatic fun create(top: Float, bottom: Float, mask: Int) = paddingValues(top, bottom, mask)
    /**
     * No mask: each of the four values is used as given.
     */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
    /** PaddingValues(horizontal, vertical). */
    @JvmStatic fun symmetricPaddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    /**
     * Returns the padding on the start edge for that direction, and .value unwraps the Dp into a
     * plain dp number.
     */
    @JvmStatic fun startPadding(values: PaddingValues, layoutDirection: LayoutDirection): Float =
        values.calculateStartPadding(layoutDirection).value
    @JvmStatic fun endPadding(values: PaddingValues, layoutDirection: LayoutDirection): Float =
        values.calculateEndPadding(layoutDirection).value
    /**
     * Bottom padding does not depend on direction, so none is passed.
     */
    @JvmStatic fun bottomPadding(values: PaddingValues): Float = values.calculateBottomPadding().value

    /** Arrangement.spacedBy(space.dp), and with an alignment (Java can't call the Dp members). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
    /**
     * The alignment places the spaced group when the items leave room in the row; the Vertical
     * overload does the same in a column.
     */
    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), alignment)
}
