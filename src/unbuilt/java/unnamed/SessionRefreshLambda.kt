/*
 * Runs one of two refresh paths on a SyncService, chosen by variant. Variant 0 collects the state
 * flow's data through a catch handler. Any other value runs a sync coroutine on the state flow.
 */
package unnamed

import kotlinx.coroutines.flow.catch

class SessionRefreshLambda(
    private val owner: SyncService,
    private val variant: Byte
) {
    suspend operator fun invoke() {
        when (variant.toInt()) {
            0 -> {
                owner.stateFlow.data.catch(FlowBuilderLambda(owner, null, 12)).collect(FlowCollectorDispatcher(owner, 25))
            }
            else -> {
                try {
                    owner.stateFlow.run(SyncStateCoroutine(owner, null, 0))
                } catch (e: Exception) {
                    // On failure the exception is not rethrown. The session data is rebuilt
                    // instead.
                    e.message
                    val h = owner.localSessionData
                    // Keep the first and third values, replace only the second one.
                    owner.localSessionData = h.copy(h.component1(), DefaultConfig.current(), h.component3())
                }
            }
        }
    }
}
