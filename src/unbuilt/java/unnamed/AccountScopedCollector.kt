/*
 * Filters or maps flow values against the account selected in DisplayReducer, and mode decides how
 * each value is read and what goes downstream.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.FlowCollector

class AccountScopedCollector(
    private val downstream: FlowCollector<Any?>,
    private val reducer: DisplayReducer,
    private val mode: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Mode 0 reads values as address strings and forwards only one equal to the selected
        // account's address; with no selected account, no string matches.
        when (mode.toInt()) {
            0 -> {
                val s = value as String
                val currentAddress = reducer.selectedAccount.value?.address
                if (s == currentAddress) {
                    downstream.emit(value)
                }
            }

            1 -> {
                // Mode 1 forwards only deposit and withdrawal events whose walletId equals the
                // selected address and drops every other event type.
                val sourceEvent = value as EventSource3
                if (sourceEvent is EventDeposit || sourceEvent is Withdrawal) {
                    val eventWalletId = sourceEvent.walletId
                    val currentWalletId = reducer.selectedAccount.value?.address
                    if (eventWalletId == currentWalletId) {
                        downstream.emit(value)
                    }
                }
            }

            else -> {
                // Other modes emit a Boolean for every value. It is true only when no override is
                // pending, the account is non-null and valid, and earn is enabled.
                val account = value as WalletEntity?
                val isEnabled = reducer.pendingOverride == null
                        && account?.isValid() == true
                        && PerpsFeature.isEarnEnabled()
                downstream.emit(isEnabled)
            }
        }
    }
}
