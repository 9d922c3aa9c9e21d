/*
 * Kind 0 sends each view model event to pendingFeeResponse; other kinds rerun kind 0 under
 * repeatOnStarted for the view lifecycle owner.
 */
package unnamed

import com.peldevex.wallet.features.ledger.wallet.LedgerWalletFragment

private suspend fun LedgerWalletFragment.ledgerWalletFragmentTask(kind: Byte) {
    when (kind) {
        0.toByte() -> viewModel.eventFlow.collect { event -> pendingFeeResponse(event) }
        else -> ComposeLifecycleUtils.repeatOnStarted(viewLifecycleOwner) {
            ledgerWalletFragmentTask(0)
        }
    }
}
