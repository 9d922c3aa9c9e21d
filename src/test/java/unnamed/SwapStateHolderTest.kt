/*
 * Drives the swap state holder on an unconfined dispatcher, so the collector launched on its scope
 * records each pair the moment it is emitted. The test sets currencies and amounts on both sides,
 * then checks the current state and the sequence of pairs the collector saw.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The swap screen's state: the two sides' currencies and typed amounts (in the host: closing the scope cancels its collector). */
@RunWith(RobolectricTestRunner::class)
class SwapStateHolderTest {
    private val usdt = WalletCurrency("USDT", "Tether", chain = WalletCurrency.Chain.TON("EQusdt", 6, "USDT", "Tether"))

    @Test
    fun eachSideKeepsItsOwnCurrencyAndTrimmedAmountAndAZeroIsNoAmount() {
        val scope = CoroutineScopeHolder(Dispatchers.Unconfined + Job())
        val swap = SwapStateHolder(scope)
        val pairs = ArrayList<PairValue>()
        scope.launch { swap.uiState.collect { pairs += it } }
        swap.setCurrency(TransferFocus.Send, WalletCurrency.TON)
        swap.setAmount(TransferFocus.Send, " 12.5 ")
        swap.setCurrency(TransferFocus.Receive, usdt)
        swap.setAmount(TransferFocus.Receive, "0")
        swap.setAmount(TransferFocus.Send, " 3")
        // The Send amount " 3" replaced " 12.5 " and was trimmed to "3", the Receive amount "0"
        // was stored as empty, and focus is Send.
        assertEquals(TransferState(TransferSide(WalletCurrency.TON, "3"), TransferSide(usdt, ""), TransferFocus.Send), swap.currentState)
        // amounts alone don't change the pair the screen shows
        assertEquals(listOf(PairValue(WalletCurrency.DEFAULT, WalletCurrency.DEFAULT), PairValue(WalletCurrency.TON, WalletCurrency.DEFAULT),
            PairValue(WalletCurrency.TON, usdt)), pairs)
        scope.close()
    }
}
