/*
 * Layout modifier node that measures its child and reports a size driven by an animated packed
 * value. When measureScope.b0() is true, it stores the incoming constraints and records the
 * child's size in lastOffset. In other passes it measures with the stored constraints, animates
 * toward the recorded size and reports the animated value. onReset forgets the recorded size, and
 * onDetach drops the animation state so that the next measure rebuilds it.
 */
package unnamed
import androidx.compose.ui.layout.Placeable

import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
// Marks that no offset has been recorded yet
private const val unsetOffset = -9223372034707292160L

class ScrollOffsetModifier(var scrollState : a40) : ArithmeticOffsetNode(1) {
    private var constraints = ConstraintsUtil.create(0, 0, 0, 0, 15)
    private var lastOffset = unsetOffset
    private var hasPendingConstraints = false
    private val offsetState : MutableState<AnimatedOffsetState?> = androidx.compose.runtime.mutableStateOf(null)

    override fun onReset() {
        lastOffset = unsetOffset
        hasPendingConstraints = false
    }

    override fun onDetach() : Unit {
        offsetState.value = null
    }

    override fun measure(
        measureScope : pwa,
        measurable : FieldArithmetic,
        constraints : Long
    ) : ChartHost {
        val lookingAhead = measureScope.b0()
        val placeable : Placeable
        if (lookingAhead) {
            this.constraints = (constraints)
            hasPendingConstraints = true
            placeable = measurable.lift(constraints)
        } else {
            // Once a lookingAhead pass has stored constraints, later passes measure the child with
            // those constraints instead of their own.
            val childConstraints = if (hasPendingConstraints) {
                this.constraints
            } else {
                constraints
            }
            placeable = measurable.lift(childConstraints)
        }
        val width = placeable.width
        val height = placeable.height
        // Width in the high 32 bits, height in the low 32 bits
        var sizePacked = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        // For width 100 and height 40, sizePacked is 429496729640; payload keeps this child size
        // after sizePacked is replaced below.
        val payload = sizePacked
        if (measureScope.b0()) {
            lastOffset = sizePacked
        } else {
            // The target is the size recorded in a lookingAhead pass, or the child's own size when
            // none has been recorded.
            val targetOffsetPacked = if (!PackedOffset.isEqual(lastOffset, unsetOffset)) {
                lastOffset
            } else {
                sizePacked
            }
            var state = offsetState.value
            if (state != null) {
                val anim = state.animatable
                val dpOffset = anim.getValue2() as PackedOffset
                val animationInProgress = PackedOffset.isEqual(targetOffsetPacked, dpOffset.packed) || anim.isRunning()
                val targetNotReached = PackedOffset.isEqual(targetOffsetPacked, (anim.targetValueState.value as PackedOffset).packed)
                // Restart when the target moved, or when idle away from the target
                if (!targetNotReached || !animationInProgress) {
                    state.offset = ((anim.getValue2() as PackedOffset).packed)
                    val current = state
                    // The snap runs in a launched coroutine, so the value read below in this same
                    // pass may still be the one from before the snap.
                    coroutineScope.launch {
                        current.animatable.snapTo2(PackedOffset(targetOffsetPacked))
                        current.offset = (targetOffsetPacked)
                    }
                }
            } else {
                // On the first measure, or the first one after onDetach, the animation starts at
                // the target, so the reported size equals the target at once.
                val newState = AnimatedOffsetState(AnimatedValueController(PackedOffset(targetOffsetPacked), 
                UiUtils2.OctonarySpec, PackedOffset(4294967297), 8), targetOffsetPacked)
                state = newState
            }
            offsetState.value = state
            val anim = state.animatable
            // The reported size comes from the animated value passed through
            // ConstraintsUtil.constrain with this pass's constraints, not from the child's
            // measured size.
            sizePacked = ConstraintsUtil.constrain(constraints, (anim.getValue2() as PackedOffset).packed)
        }
        val resultWidth = (sizePacked shr 32).toInt()
        val resultHeight = (sizePacked and 0xffffffffL).toInt()

        return pwa.g0(
            measureScope, resultWidth, resultHeight,
            MeasureBlock2(this, payload, resultWidth, resultHeight, measureScope, placeable))
    }
}
