/*
 * Scrolls to FloatRounder.round(backoffFactor) times (attempt - 1), so attempt 1 gives 0.
 */
package unnamed

suspend fun ScrollableStateImpl.delayCoroutine(attempt: Int, backoffFactor: Float) {
    val gap = attempt - 1
    val floatStepPx = FloatRounder.round(backoffFactor) * gap
    this.scrollToIndex(floatStepPx)
}
