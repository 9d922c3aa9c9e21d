/*
 * Chooses where a dropdown popup goes relative to its anchor inside the window, and returns the
 * position packed with x in the high 32 bits and y in the low 32 bits. computeValue tries
 * horizontal candidates in priority order until one fits the window width. It then tries vertical
 * candidates until one keeps the vertical margin at both edges, and falls back to the last
 * candidate in each list. The chosen position is also passed to the callback. All candidate
 * positioners are built once, at construction, from the density and the content offset.
 */
package unnamed


import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
private class DropdownMenuPositionProvider(
    private val contentOffset: Long,
    private val density: Density,
    private val onPositionCalculated: SelectionCallback
) : TimedLongComputer {
    /**
     * 48 is converted to whole pixels for this density; it serves as the top and bottom clearance
     * in the vertical fit test and as the gap used by the two window-margin placements.
     */
    private val verticalMargin = with(density) { 48f.roundToPx() }
    /**
     * contentOffset packs the bits of two floats, x in the high 32 bits and y in the low 32 bits;
     * each is unpacked and rounded to pixels here.
     */
    private val contentOffsetX = with(density) { Float.fromBits((contentOffset shr 32).toInt()).roundToPx() }
    private val contentOffsetY = with(density) { Float.fromBits((contentOffset and 0xffffffffL).toInt()).roundToPx() }

    private val startToWindowEnd =
        HorizontalPositioner(Alignment.Start, Alignment.Start, contentOffsetX)

    private val endToWindowEnd =
        HorizontalPositioner(Alignment.End, Alignment.End, contentOffsetX)

    private val rightToAnchorEnd = HorizontalPlacement(DialogComponents.d)

    private val leftToAnchorStart = HorizontalPlacement(DialogComponents.e)

    private val startToAnchorStart =
        VerticalPositioner(Alignment.Top, Alignment.Bottom, contentOffsetY)

    private val endToAnchorEnd =
        VerticalPositioner(Alignment.Bottom, Alignment.Top, contentOffsetY)

    private val centerToAnchorTop =
        VerticalPositioner(Alignment.CenterVertically, Alignment.Top, contentOffsetY)

    private val leftToWindowMargin = VerticalPlacement(Alignment.Top, verticalMargin)
    private val rightToWindowMargin = VerticalPlacement(Alignment.Bottom, verticalMargin)

    override fun computeValue(
        anchorBounds: BoundsRect,
        windowSize: Long,
        layoutContext: LayoutDirection,
        popupContentSize: Long
    ): Long {
        // Compute horizontal position.
        val windowWidth = (windowSize shr 32).toInt()
        // An anchor centre left of the window's midpoint picks rightToAnchorEnd as the last
        // resort, otherwise leftToAnchorStart; e.g. with width 1080 and centre x 300, 300 < 540,
        // so toRight is true.
        val toRight = (anchorBounds.center shr 32).toInt() < windowWidth / 2
        // The list of possible popup X positions, in order of priority.
        val xCandidates = listOf(
            startToWindowEnd,
            endToWindowEnd,
            if (toRight) rightToAnchorEnd else leftToAnchorStart
        )
        // First candidate that fits in the window, otherwise the last one.
        var x = 0
        for (index in xCandidates.indices) {
            val popupWidth = (popupContentSize shr 32).toInt()
            val candidate = xCandidates[index].read(anchorBounds, windowSize, popupWidth, layoutContext)
            x = candidate
            // A candidate fits when it starts at or after 0 and its right edge stays within the
            // width; e.g. x 900 with popup width 300 in a 1080 window ends at 1200, so the next
            // candidate is tried. The last candidate is kept whether it fits or not.
            if (index == xCandidates.lastIndex || candidate >= 0 && popupWidth + candidate <= windowWidth) {
                break
            }
        }

        // Compute vertical position.
        val windowHeight = (windowSize and 0xffffffffL).toInt()
        val aboveAnchor = (anchorBounds.center and 0xffffffffL).toInt() < windowHeight / 2
        // The list of possible popup Y positions, in order of priority.
        val yCandidates = listOf(
            startToAnchorStart,
            endToAnchorEnd,
            centerToAnchorTop,
            if (aboveAnchor) leftToWindowMargin else rightToWindowMargin
        )
        // First candidate that keeps the vertical margins, otherwise the last one.
        var y = 0
        for (index in yCandidates.indices) {
            val popupHeight = (popupContentSize and 0xffffffffL).toInt()
            val candidate = yCandidates[index].read(anchorBounds, windowSize, popupHeight)
            y = candidate
            if (index == yCandidates.lastIndex) {
                break
            }
            // The popup must stay at least verticalMargin away from both the top and the bottom,
            // which is stricter than the horizontal test, where staying inside the window is
            // enough.
            if (candidate >= verticalMargin && popupHeight + candidate <= windowHeight - verticalMargin) {
                break
            }
        }

        // y is masked to 32 bits before combining, because a negative y would otherwise
        // sign-extend and overwrite the x half; e.g. y = -1 unmasked would set every bit.
        val menuPosOffset = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        onPositionCalculated(anchorBounds, menuPosOffset.unpackRect(popupContentSize))
        return menuPosOffset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMargin != other.verticalMargin) return false
        // The callback is compared by reference, so two providers with equal offsets and density
        // but different callback instances are unequal.
        if (onPositionCalculated !== other.onPositionCalculated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=${contentOffset.toDpOffset()}, density=$density, verticalMargin=$verticalMargin, onPositionCalculated=$onPositionCalculated)"
    }
}
