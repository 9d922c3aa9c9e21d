/*
 * Wraps a suspend transform as a flow step. It emits a loading state, runs the transform on the
 * value, then emits the loaded result or reports the failure to the owner.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class StateTransformCollector(
    private val owner: ActionDispatcher,
    private val transform: suspend (Any?) -> Any?,
    // 0 backs transformStateFirst, any other value transformStateLatest.
    val variant: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The variant only chooses the label passed to the main-thread check.
        owner.checkMainThread(if (variant == 0.toByte()) "transformStateFirst" else "transformStateLatest")
        collector.emit(LoadingState(null))
        val result = runCatching { transform(value) }
        // runCatching also catches cancellation. This call rethrows it, so a cancelled coroutine
        // neither emits nor reports.
        currentCoroutineContext().ensureActive()
        val error = result.exceptionOrNull()
        if (error != null) {
            // On failure nothing more is emitted, so the loading state stays the last emission.
            owner.uncachedException(error)
        } else {
            collector.emit(LoadedState(result.getOrNull()))
        }
    }
}
