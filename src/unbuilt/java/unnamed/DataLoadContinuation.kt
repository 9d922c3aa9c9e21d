/*
 * Invoking it animates from start to end with a value of 100 through RangeAnimator, reading the
 * config from the owner's state.
 */
package unnamed

class DataLoadContinuation(
    val owner: IntPair,
    val start: Int,
    val end: Int,
) {
    suspend operator fun invoke(scope: LoadScope) {
        // The cast throws if the owner's state value is not a MutableState2.
        RangeAnimator.animate(FloatAnimationWrapper(scope, owner, 1), start, end, 100, (owner.state.value as MutableState2).config)
    }
}
