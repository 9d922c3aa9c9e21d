/*
 * Checks TransferState.convert, which turns an amount typed on the given side into the other
 * side's currency through both tokens' rates against WalletCurrency.DEFAULT. Also checks
 * getCurrency for each side.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.rates.entity.RateDiffEntity
import com.peldevex.wallet.data.rates.entity.RateEntity
import com.peldevex.wallet.data.rates.entity.RatesEntity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** A swap's two sides: an amount typed on one side is shown in the other side's currency. */
class TransferStateTest {
    private val usdt = WalletCurrency("USDT", "Tether", chain = WalletCurrency.Chain.TON("EQusdt", 6, "USDT", "Tether"))
    private fun rate(token: String, usd: String) =
        token to RateEntity(token, WalletCurrency.DEFAULT, Coins(2, BigDecimal(usd)), RateDiffEntity("", "", ""))

    @Test
    fun anAmountOnTheFocusedSideIsConvertedIntoTheOtherSidesCurrency() {
        // The USDT rate is keyed by the token's chain address EQusdt, the same string given in
        // usdt's Chain.TON.
        val rates = RatesEntity(WalletCurrency.DEFAULT, mapOf(rate("TON", "5"), rate("EQusdt", "1")))
        val state = TransferState(TransferSide(WalletCurrency.TON, "2"), TransferSide(usdt), TransferFocus.Send)
        // 2 TON at rate 5 is worth 10, which at rate 1 is 10 USDT, carried at USDT's 6 decimals;
        // the reverse call gives back 2 TON at 9 decimals.
        assertEquals(Coins(6, BigDecimal("10")), state.convert(rates, TransferFocus.Send, Coins(9, BigDecimal("2"))))
        assertEquals(Coins(9, BigDecimal("2")), state.convert(rates, TransferFocus.Receive, Coins(6, BigDecimal("10"))))
        assertEquals(listOf(WalletCurrency.TON, usdt), listOf(state.getCurrency(TransferFocus.Send), state.getCurrency(TransferFocus.Receive)))
        val unrated = RatesEntity(WalletCurrency.DEFAULT, mapOf(rate("TON", "5")))
        // With no rate for the other side, convert gives Coins.ZERO rather than throwing.
        assertEquals(Coins.ZERO, state.convert(unrated, TransferFocus.Send, Coins(9, BigDecimal("2"))))
    }
}
