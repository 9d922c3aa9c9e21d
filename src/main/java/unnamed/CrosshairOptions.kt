/*
 * Holds the serializable crosshair settings (an optional mode and optional vertical and horizontal
 * line options) and compares instances by value over those three fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CrosshairOptions(
    val mode: CrosshairMode? = null,
    val vertLine: CrosshairLineOptions? = null,
    val horzLine: CrosshairLineOptions? = null
) {
    /**
     * This form sets mode to CrosshairMode.Normal, while the primary constructor defaults it to
     * null, so the two give unequal objects for the same lines.
     */
    constructor(
        vertLine: CrosshairLineOptions?,
        horzLine: CrosshairLineOptions?
    ) : this(
        mode = CrosshairMode.Normal,
        vertLine = vertLine,
        horzLine = horzLine
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrosshairOptions) return false
        if (mode != other.mode) return false
        if (vertLine != other.vertLine) return false
        if (horzLine != other.horzLine) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, which matches equals treating two nulls as equal.
        var h = mode?.hashCode() ?: 0
        h = (h * 31) + (vertLine?.hashCode() ?: 0)
        h = (h * 31) + (horzLine?.hashCode() ?: 0)
        return h
    }

    override fun toString(): String = "CrosshairOptions(mode=" + mode + ", vertLine=" + vertLine + ", horzLine=" + horzLine + ")"
}
