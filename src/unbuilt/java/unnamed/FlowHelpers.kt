@file:JvmName("FlowHelpers")

package unnamed
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.MutatePriority


import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
/**
 * Shared top-level instances, created once when this file's class is first loaded.
 */
val fallbackSource: FlowBuffer = FlowBuffer()
val fallbackSink: FallbackSink = FallbackSink()
val fallbackCodec: FallbackCodec = FallbackCodec()

/** Returns [modifier] combined with a [FlowElement] built from the given arguments. */
fun startFlow(
    modifier: Modifier,
    state: guh,
    orientation: Orientation,
    enabled: Boolean,
    reverseDirection: Boolean,
    executor: MutableInteractionSource,
    flags: Int,
) = modifier.then(FlowElement(state, orientation, enabled, reverseDirection, null, executor))

/**
 * Runs [BackgroundTaskContinuation] on this controller with the default priority and
 * returns the value it stored, converted by the controller.
 */
suspend fun FlingScrollController.runAndMeasure(
    duration: DurationValue,
) : DurationValue {
    // Receives the value BackgroundTaskContinuation stores; it is read only after runWithPriority
    // returns.
    val durationUs = FloatHolder2()
    runWithPriority(MutatePriority.Default, BackgroundTaskContinuation(this, duration, durationUs, null))
    return toDuration(durationUs.value)
}
