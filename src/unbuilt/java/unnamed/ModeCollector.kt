/*
 * Starts ledger device discovery in one of two modes and feeds the results to LedgerFlowCollector
 * with the matching mode index.
 */
package unnamed

import com.peldevex.ledgerkit.LedgerFailureException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.collectMode(viewModel: WalletViewModel2, mode: Byte) {
    // Only mode 0 catches ledger failures; in any other mode, errors from observe reach the
    // caller.
    if (mode == 0.toByte()) {
        try {
            LedgerBleScanner.scanAsFlow(viewModel.transportProvider, 7)
                .collect(LedgerFlowCollector(viewModel, 0))
        } catch (e: CancellationException) {
            throw e  // cooperative cancellation — re-throw
        } catch (e: LedgerFailureException) {
            ErrorReporter.report(e, QueryStage.Pairing)
            // update retries its lambda under contention, so updateBluetoothState may run more
            // than once.
            viewModel.stateFlow.update {
                it.copy(
                    bluetoothState = viewModel.updateBluetoothState(),
                    failureReason = e.reason
                )
            }
        }
    } else {
        viewModel.deviceProvider.observe().collect(LedgerFlowCollector(viewModel, 1))
    }
}
