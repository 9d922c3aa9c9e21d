/*
 * Picks one flow of a DisplayReducer by index and collects it into a DisplayCollector tagged with
 * that index, suspending while it collects.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

suspend fun FlowCollectJob(
    index: Byte,
    owner: DisplayReducer
)
{
    when (index)
    {
        0.toByte() -> (owner.repository as WalletRepository)
            .events
            .collect(DisplayCollector(owner, 0))
        1.toByte() -> owner
            .commands
            .collect(DisplayCollector(owner, 1))
        else -> FlowCollector2(owner.states, 16)
            .distinctUntilChanged()
            .transformLatest { with(FlowProducer(0, owner)) { produce(it) } }
            .collect(DisplayCollector(owner, 2))
    }
}
