/*
 * Tracks an animated progress value against a threshold and springs it back to zero on reset.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

class ProgressTracker {
    @JvmField
    val progress = Animatable(0f)

    @JvmField
    var threshold = 0f

    /**
     * A threshold of 0 or less disables the check, so the result is false.
     */
    fun isThresholdReached(): Boolean {
        return threshold > 0f && (progress.value as Number).toFloat() >= threshold
    }

    suspend fun reset() {
        val spec = spring<Float>(0.5f, 1500f)
        progress.animateTo(0f, spec)
    }
}
