/*
 * Checks that the state passed to handle carries the same emulation key as the state fixed at
 * construction. It then runs the database's emulator on the IO dispatcher with the stored account,
 * request, recent transactions and the currently active account.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.withContext

/**
 * Step that runs the emulation for [account] once the handled state matches [emulationState].
 */
class EmulationStep(
    val emulationState: PayloadSource,
    val database: DatabaseHolder,
    val account: WalletEntity,
    val accountWithDetails: AccountWithDetails,
    val request: TransferRequest,
    val recentTransactions: List<*>,
) : StatusHandler {

    override suspend fun handle(step: StepContext, state: PayloadSource): Any? {
        // A mismatched key throws IllegalStateException before any emulation work starts.
        if (state.emulationKey() != emulationState.emulationKey()) {
            error("${state.emulationKey()} was not emulated")
        }
        val emulator = database.emulator
        val activeAccount = accountWithDetails.accounts.active()
        return withContext(DispatcherFactory.IO_DISPATCHER) {
            emulator.emulate(account, state, request, recentTransactions, activeAccount, step)
        }
    }
}
