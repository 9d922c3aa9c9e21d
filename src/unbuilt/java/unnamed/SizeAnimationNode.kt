/*
 * Measures its one child and, on every main pass plus the first lookahead pass until onReset,
 * recomputes drag anchors from the child's size and constraints and stores them in the shared
 * animation state. When no other holder has the state's mutex it snaps to the new target;
 * otherwise it only records that target.
 */
package unnamed


import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
class SizeAnimationNode(
	var state: SizeAnimationState,
	var calculateAnchors: Function2<PackedOffset, Constraints, Pair<MapDraggableAnchors, Any?>>,
	var orientation: DragOrientation,
) : Modifier.Node(), IntrinsicMeasurePolicy {
	/**
	 * Set after a lookahead measure and cleared by onReset; while set, later lookahead passes keep
	 * the existing anchors.
	 */
	var hasMeasured = false

	override fun onReset() {
		hasMeasured = false
	}

	override fun measure(
		scope: MeasureScope,
		measurable: FieldArithmetic,
		constraints: Long,
	): ChartHost {
		val placeable = measurable.measure(constraints)
		if (!scope.isLookingAhead() || !hasMeasured) {
			// Packs width into the high 32 bits and height into the low 32, so 100 by 50 gives
			// (100 shl 32) or 50.
			val size = placeable.width.toLong() shl 32 or (placeable.height.toLong() and 0xFFFFFFFFL)
			val anchorsAndTarget = calculateAnchors(PackedOffset(size), Constraints(constraints))
			val animationState = state
			val newAnchors = anchorsAndTarget.component1()
			val newTarget = anchorsAndTarget.component2()
			if (animationState.anchors != newAnchors) {
				animationState.anchorsState.value = newAnchors
				val mutex = animationState.mutatorMutex.mutex
				// Snap to the new anchors when no drag holds the lock, otherwise only record the target.
				val locked = mutex.tryLock()
				if (locked) {
					try {
						val dragScope = animationState.dragScope as SliderAnimator
						val position = animationState.anchors.positionOf(newTarget)
						// On a NaN position the offset and drag target are left as they were,
						// while the current value is still set.
						if (!position.isNaN()) {
							dragScope.applyValue(position)
							animationState.setDragTarget(null)
						}
						animationState.setCurrentValue(newTarget)
					} finally {
						mutex.unlock()
					}
				}
				if (!locked) {
					animationState.setDragTarget(newTarget)
				}
			}
		}
		hasMeasured = (scope.isLookingAhead() || hasMeasured)
		return scope.layout(placeable.width, placeable.height, TaggedLambda(scope, this, placeable, 21))
	}
}
