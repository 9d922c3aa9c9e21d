/*
 * Runs a fling at a fixed velocity inside the given scroll scope and stores its result, as a
 * float, in the shared holder.
 */
package unnamed

class ScrollFlingUpdater(
    private val view: ResizableView,
    private val holder: FloatHolder2,
    private val velocity: Float,
) {

    suspend operator fun invoke(scope: ScrollScope, delta: DragDelta) {
        val wrapper = FloatAnimationWrapper(view, scope, 0)
        val fling = view.resolvedFlingBehavior
        holder.value = fling.fling(wrapper, velocity).toFloat()
    }
}
