/*
 * Wraps another WindowInsets and passes through only the sides set in the sides bit mask; every
 * other side reports 0. Top and bottom each use a fixed bit. Left and right choose their bit by
 * layout direction. toString lists the set sides joined by plus signs.
 */
package unnamed


import androidx.compose.ui.unit.Density
class SidedWindowInsets(
    val insets: WindowInsets,
    val sides: Int,
) : WindowInsets {
    // 0x10 is the top bit, 0x20 the bottom bit; the low bits allow a side per layout direction
    override fun getTop(scale: Density): Int =
        if (sides and 0x10 != 0) insets.getTop(scale) else 0

    override fun getLeft(scale: Density, direction: ThemeMode3): Int {
        // Example: with sides = 4, getLeft passes the left inset through under Ltr and returns 0
        // under any other direction. With sides = 1 it works the other way round.
        val mask = if (direction == ThemeMode3.Ltr) 4 else 1
        return if (sides and mask != 0) insets.getLeft(scale, direction) else 0
    }

    override fun getBottom(scale: Density): Int =
        if (sides and 0x20 != 0) insets.getBottom(scale) else 0

    override fun getRight(scale: Density, direction: ThemeMode3): Int {
        // Example: with sides = 0x30 only top and bottom pass through, so getRight returns 0 in
        // both directions.
        val mask = if (direction == ThemeMode3.Ltr) 8 else 2
        return if (sides and mask != 0) insets.getRight(scale, direction) else 0
    }

    /**
     * Equality requires both the wrapped insets and the exact mask to match, which keeps it
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SidedWindowInsets) return false
        if (insets != other.insets) return false
        if (sides != other.sides) return false
        return true
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + sides.hashCode()
        return result
    }

    override fun toString(): String {
        val sidesString = buildString {
            val sides = sides
            // Each test needs every bit of the constant to be set. Matched names are appended in
            // this fixed order.
            if ((sides and WindowInsetsSides.Start) == WindowInsetsSides.Start) {
                WindowInsetsSides.appendPlusSeparated("Start", this)
            }
            if ((sides and WindowInsetsSides.Left) == WindowInsetsSides.Left) {
                WindowInsetsSides.appendPlusSeparated("Left", this)
            }
            if ((sides and 0x10) == 0x10) {
                WindowInsetsSides.appendPlusSeparated("Top", this)
            }
            if ((sides and WindowInsetsSides.End) == WindowInsetsSides.End) {
                WindowInsetsSides.appendPlusSeparated("End", this)
            }
            if ((sides and WindowInsetsSides.Right) == WindowInsetsSides.Right) {
                WindowInsetsSides.appendPlusSeparated("Right", this)
            }
            if ((sides and 0x20) == 0x20) {
                WindowInsetsSides.appendPlusSeparated("Bottom", this)
            }
        }
        // The output reads as the wrapped insets followed by "only" and the side names wrapped in
        // WindowInsetsSides(...).
        return "($insets only ${wrap("WindowInsetsSides(", sidesString, ")")})"
    }
}
