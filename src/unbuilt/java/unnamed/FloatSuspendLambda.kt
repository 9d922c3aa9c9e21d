/*
 * Acts as a suspend function object whose invoke picks one of three coroutine jobs by the kind
 * byte: pushing a scroll amount through an owner's scroll action, settling a drag state, or
 * animating a value toward scale. The target is cast to a different holder type for each kind, so
 * target and kind must match or the cast throws.
 */
package unnamed

class FloatSuspendLambda(
    val target: Any,
    var scale: Float,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Owner-only construction always selects the scroll kind, and sets scale to 0f because that
     * path never reads it.
     */
    constructor(owner: ScrollActionOwner) : this(owner, 0f, KIND_SCALE_FLOW)

    override suspend fun invoke(value: Any?): Any? = when (kind) {
        // Throws if value is null or is not a Number.
        KIND_SCALE_FLOW   -> runScaleFlow((value as Number).toFloat())
        KIND_MOTION_ANIM  -> runMotionAnimation()
        else              -> runStaggerAnimation()
    }

    // Runs the owner's offset action with (0, amount) packed into one long and returns the y part of its result.
    private suspend fun runScaleFlow(amount: Float): Any? {
        val owner = target as ScrollActionOwner
        // Fails with IllegalStateException when the node's config has no scrollBy entry.
        val scrollBy = checkNotNull(
            owner.node.config.entries.get(ActionKeys.scrollBy) as (suspend (PackedFloats) -> Any?)?
        )
        owner.node.config.require(PropertyKeys.scrollRange) as ScrollRange
        val high  = 0f.toRawBits().toLong() shl 32
        // The mask stops a negative amount from sign-extending into the high half: -1f has bits
        // 0xBF800000, which toLong turns into 0xFFFFFFFFBF800000 without it.
        val low   = amount.toRawBits().toLong() and 0xFFFF_FFFFL
        val consumed = scrollBy.invoke(PackedFloats(high or low))
        return Float.fromBits(((consumed as PackedFloats).packed and 0xFFFF_FFFFL).toInt())
    }

    // Settles on the computed target if the state accepts it, otherwise back on the current value.
    private suspend fun runMotionAnimation(): Any? {
        val holder = this.target as DraggableHolder
        val state = holder.state
        val current = state.currentState.value
        val next = state.computeTarget(state.requireOffset(), scale, current)
        if (state.confirmChange(next)) {
            state.drag(next, DragPriority.Default, SettleAnimation(state, scale, null))
        } else {
            state.drag(current, DragPriority.Default, SettleAnimation(state, scale, null))
        }
        return Unit
    }

    /**
     * This branch runs for any kind other than 0 or 1, not only KIND_STAGGER.
     */
    private suspend fun runStaggerAnimation(): Any? {
        val holder = target as AnimatedHolder
        holder.animatable.animateTo(
            scale,
            AnimationSpecs.tween(durationMillis = MotionTokens.duration, easing = MotionTokens.easing),
        )
        return Unit
    }

    companion object {
        const val KIND_SCALE_FLOW: Byte = 0
        const val KIND_MOTION_ANIM: Byte = 1
        const val KIND_STAGGER: Byte = 2
    }
}
