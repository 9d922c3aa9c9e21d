/*
 * Springs an animation from the animatable's current value, or 0 if that is NaN, to the anchor
 * position of value, with step as the initial velocity. It does nothing when that position is NaN.
 */
package unnamed

private suspend fun valueAnimation(
    state: SliderAnimator,
    anchors: MapDraggableAnchors,
    value: Any,
    animation: WalletSource,
    step: Float
) {
    val target = anchors.positionOf(value).takeIf { !it.isNaN() } ?: return

    val previous = BuffersKt()
    val initialValue = animation.animatable.value.takeIf { !it.isNaN() } ?: 0f
    previous.current = initialValue

    StateUtils.animateFloat(
        initialValue,
        target,
        step,
        (animation.owner.sheet as ModalSheetState).anchorOffset,
        SliderValueLambda(state, previous, 0.toByte())
    )
}
