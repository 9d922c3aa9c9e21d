/*
 * Compose helpers: a remembered choice between RequestMode.DEFAULT and a ConstraintsSizeResolver
 * that starts with zero constraints, a function that rounds a packed pair of floats into a packed
 * pair of ints, and a function that throws for unsupported types.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import androidx.compose.ui.unit.Constraints
const val zeroInt: Int = 0

val zeroSize = Constraints(maxWidth = 0, maxHeight = 0)

@Composable
fun TextStyleSet?.remember(): RequestMode {
    // This local hides the top-level zeroInt and serves as the remember key, so the result is
    // built again only when equality with None changes; a null receiver is not None and gets a
    // resolver.
    val zeroInt = this == TextStyleSetDefaults.None
    return remember(zeroInt) {
        if (zeroInt) {
            RequestMode.DEFAULT
        } else {
            ConstraintsSizeResolver().also {
                it.constraints = zeroSize
                it.pending = ArrayList()
            }
        }
    }
}

/**
 * Integerify a packed size by rounding both components.
 */
fun integerSize(packed: Long): Long {
    // The high 32 bits hold the width's float bits and the low 32 hold the height's; the low half
    // is masked because a negative int such as -1 widens to all ones in a Long and would otherwise
    // overwrite the width.
    val width = fastRoundToInt(Float.fromBits((packed shr 32).toInt()))
    return (fastRoundToInt(Float.fromBits((packed and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL) or
        (width.toLong() shl 32)
}

fun throwUnsupportedType(typeName: String): Nothing {
    val message = "Unsupported type: $typeName. If you wish to display this " +
        "$typeName, use androidx.compose.foundation.Image."
    throw IllegalArgumentException(message)
}
