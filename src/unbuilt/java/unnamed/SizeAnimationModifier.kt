/*
 * Each measure pass sizes and positions a child inside a track. It picks a target size from
 * whether the child has content and from the pressed and visible flags, starts animations of the
 * square size and horizontal offset towards those targets, and places the child at the live
 * animated offset. The two Animatable2 fields hold the live values. currentSize and
 * currentAnimationEnd keep the first measured values so that onStart can snap both animations back
 * to them. All animations run in the node's own coroutine scope.
 */
package unnamed

import kotlinx.coroutines.launch

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
/**
 * Layout node that measures its child as an animated square and places it at an animated horizontal offset.
 */
class SizeAnimationModifier : Modifier.Node(), IntrinsicMeasurePolicy {

    var executor: MutableInteractionSource? = null
    var visibleAtStart: Boolean = false
    var gestureOrientation: GestureOrientation? = null
    var makeInvisibleAfterToggleVisibility: Boolean = false
    var animatableRotation: Animatable2? = null
    var animatable: Animatable2? = null
    var currentAnimationEnd = Float.NaN
    var currentSize = Float.NaN

    /**
     * Returning false means the node is not invalidated automatically when it is updated.
     */
    override fun autoInvalidate(): Boolean = false

    override fun measure(
        scope: MeasureScope,
        measurable: FieldArithmetic,
        constraints: Long,
    ): MeasureResult {
        // Content counts as present only when both the intrinsic height at max width and the
        // intrinsic width at max height are non-zero.
        val hasContent = measurable.intrinsicHeight(Constraints.maxWidth(constraints)) != 0 &&
                measurable.intrinsicWidth(Constraints.maxHeight(constraints)) != 0
        // The pressed size wins; otherwise the compact size is used only when there is no content
        // and the node is not visible at start, and the full size otherwise.
        val measuredSize = scope.toPx(
            if (makeInvisibleAfterToggleVisibility) {
                PressedTokens.pressedSize
            } else if (!hasContent && !visibleAtStart) {
                SizeTokens.compactSize
            } else {
                SizeTokens.fullSize
            }
        )

        // Uses the animation's current value when an animatable is set, else the target size;
        // conversion to Int drops the fraction, so 23.7 becomes 23.
        val square = (animatable?.let { (it.currentValue() as Number).toFloat() } ?: measuredSize).toInt()
        if (square < 0) {
            Preconditions.throwIllegalArgument("width and height must be >= 0")
        }

        // Measure the child at a fixed square size.
        val placeable = measurable.measure(ConstraintsUtil.create(square, square, square, square))

        // The default offset is half the gap between track height and size, so a 40dp track and a
        // 24dp size give 8dp.
        var animEnd = scope.toPx((SizeTokens.trackHeight - scope.toDp(measuredSize)) / 2.0f)
        // maxEnd is the track width less the full size and padding; the pressed states inset by
        // edgeInset from whichever end matches visibleAtStart.
        val maxEnd = scope.toPx(SizeTokens.trackWidth - SizeTokens.fullSize - SizeTokens.padding)
        if (makeInvisibleAfterToggleVisibility && visibleAtStart) {
            animEnd = maxEnd - scope.toPx(PressedTokens.edgeInset)
        } else if (makeInvisibleAfterToggleVisibility && !visibleAtStart) {
            animEnd = scope.toPx(PressedTokens.edgeInset)
        } else if (visibleAtStart) {
            animEnd = maxEnd
        }

        val targetSize = animatable?.let { (it.targetState as State<Any?>).value as Float? }
        // An animation is launched only when there is no target yet or the target differs, so
        // repeated measures at the same size don't restart it.
        if (targetSize == null || targetSize != measuredSize) {
            nodeScope().launch { animatable?.animateTo(measuredSize) }
        }
        val targetEnd = animatableRotation?.let { (it.targetState as State<Any?>).value as Float? }
        val offset = animEnd
        if (targetEnd == null || targetEnd != offset) {
            nodeScope().launch { animatableRotation?.animateTo(offset) }
        }

        // Record the first measured size and offset.
        if (currentSize.isNaN() && currentAnimationEnd.isNaN()) {
            currentSize = measuredSize
            currentAnimationEnd = offset
        }

        return scope.layout(square, square) {
            // The x position follows the live offset animation and falls back to the computed
            // offset; y is always 0.
            placeable.place(((animatableRotation?.currentValue() as Number?)?.toFloat() ?: offset).toInt(), 0)
        }
    }

    /**
     * Both animations jump without animating to the first recorded values; before any measure has
     * run, those values are still NaN.
     */
    override fun onStart() {
        nodeScope().launch {
            animatable?.snapTo(currentSize)
            animatableRotation?.snapTo(currentAnimationEnd)
        }
    }
}
