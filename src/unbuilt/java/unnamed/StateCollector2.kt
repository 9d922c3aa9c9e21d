/*
 * Forwards chain balance and syncing state into the deposit funding handler. Each method suspends
 * while it collects its flow, so each needs its own coroutine.
 */
package unnamed

import kotlinx.coroutines.flow.filterNotNull

internal class StateCollector2(private val chainOwner: ChainOwner, private val handler: DepositFundingHandler) {

    public suspend fun collectBalance() {
        // Null balances are skipped, so the handler only ever receives real values.
        chainOwner.balanceState.filterNotNull().collect { balance ->
            handler.updateBalance(balance)
        }
    }

    public suspend fun collectSyncing() {
        StateFlowTransform(chainOwner.syncingState, 14).collect { isSyncing ->
            handler.syncing = isSyncing
        }
    }
}
