package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

/**
 * The data class equals compares only vectorValue and easing, so it stays consistent with this
 * hashCode.
 */
data class VectorizedKeyframeSpecElementInfo(
    val vectorValue: AnimationVector,
    val easing: Easing,
) {
    // The arc mode is always ArcMode(value=0); it only takes part in hashCode and toString
    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = result * 31 + easing.hashCode()
        return result * 31 + 0.hashCode()
    }

    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}
