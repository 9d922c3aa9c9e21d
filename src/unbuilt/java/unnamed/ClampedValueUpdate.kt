package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.AnimationVector1D

/** Snaps [valueHolder] to its value moved by [delta] times [scrollSpeedFactor], kept between 0 and the range's maximum. */
internal fun _clampedValueUpdate(valueHolder: AnimatedValueController<Float, AnimationVector1D>, delta: Float, scrollSpeedFactor: Float, range: ProgressTracker): suspend CoroutineScope.() -> Unit = {
    valueHolder.snapTo((valueHolder.value + delta * scrollSpeedFactor).coerceIn(0f, range.maxValue))
}
