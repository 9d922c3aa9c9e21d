@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit

/** TextUnit constants for Java callers, as packed longs (Java can't read the value-class companion's getters). */
object PointOffset {
    @JvmField val DEFAULT: Long = TextUnit.Unspecified.packedValue
}
