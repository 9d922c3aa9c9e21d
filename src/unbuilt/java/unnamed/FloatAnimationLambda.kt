/*
 * Animates a sheet's drag offset from its current value toward the offset of a target stage, and
 * does nothing when that target offset is NaN.
 */
package unnamed


import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableFloatState
suspend fun animateFloatAnchor(
    sheetState: ModalBottomSheetState,
    velocity: Float,
    animationSpec: AnimationSpec<Float>,
    scope: ModalSheetState,
    anchors: MapDraggableAnchors,
    target: SheetStage,
) {
    val targetOffset = anchors.positionOf(target)
    if (!targetOffset.isNaN()) {
        val previous = FloatBox()
        // A NaN current offset is treated as 0 so the animation always has a numeric start.
        previous.value = if ((sheetState.anchoredDraggable.offsetState as MutableFloatState).floatValue.isNaN()) {
            0.0f
        } else {
            (sheetState.anchoredDraggable.offsetState as MutableFloatState).floatValue
        }
        // The box that supplied the start value is also passed to the callback, together with the
        // scope.
        ComposeAnimationUtils.animateFloat(
            previous.value,
            targetOffset,
            velocity,
            animationSpec,
            DragToCallback(scope, previous, 1),
        )
    }
}
