/*
 * Adapts a horizontal alignment into a cross-axis alignment by forwarding each call to it, passing
 * space before size along with the layout direction. Equality and hash depend only on the wrapped
 * alignment.
 */
package unnamed

class HorizontalCrossAxisAlignment(horizontal: ru1) : fyo() {
    val horizontal: zp = horizontal

    override fun a(size: Int, space: Int, layoutDirection: sl9): Int =
        horizontal.a(space, size, layoutDirection)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalCrossAxisAlignment) return false

        if (horizontal != other.horizontal) return false

        return true
    }

    override fun hashCode(): Int {
        return horizontal.hashCode()
    }

    override fun toString(): String {
        return "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
    }
}
