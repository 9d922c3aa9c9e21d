/*
 * Checks the battery API against the in-process BatteryServer, both by calling DefaultApi directly
 * and through the app's send screens. The balance test reads one wallet's battery in TON and USD
 * and sends a refused token. The refill tests send TON to the server's fund address, by hand or
 * from the battery screen, and read how many charges the battery gains. The fee tests show the
 * battery paying a transfer's fee, so the TON balance drops by the amount alone. Each UI test
 * saves passcode 1234, imports a wallet and builds RootActivity before driving it with Steps
 * scripts.
 */
package io.quarazo.apis

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.BatteryServer
import io.infrastructure.ClientException
import io.quarazo.models.Balance
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PasscodeManager
import unnamed.WalletRepository5

/** The battery's balance of a wallet, and a refill: TON sent to the battery's fund through the send screen. */
@RunWith(RobolectricTestRunner::class)
class BatteryTest {
    private val phrase = ("finger rocket sponsor dial raise predict obtain gospel rally valve airport order guess kind " +
        "frozen virus ripple rescue action tide entry large figure all").split(" ")
    /**
     * Battery token the server accepts for the wallet of phrase; getBalance is asked with it.
     */
    private val token = "battery-token-finger"

    @Test
    fun givesTheWalletsBatteryBalance() {
        BatteryServer.start()
        val balance = DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.ton)
        println("battery balance: $balance")
        // The TON balance is compared as a whole Balance value; the USD reading of the same
        // battery is 3.2 times it, 0.0832.
        assertEquals(Balance("0.026", "0", Balance.Units.ton), balance)
        assertEquals("0.0832", DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.usd).balance)
        val e = assertThrows(ClientException::class.java) { DefaultApi().getBalance("not-a-token", null, DefaultApi.UnitsGetBalance.ton) }
        // An unknown token is refused as a ClientException with status 401.
        assertEquals(401, e.statusCode)
    }

    @Test
    fun aTransferToTheFundRefillsTheSendersBattery() {
        BatteryServer.start()
        // The fund's address comes from the server, so the transfer goes to whatever address it
        // reports.
        val fund = BatteryServer.state.fundReceiver
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0))
        }
        Robolectric.buildActivity(RootActivity::class.java).setup()
        await("TON")
        // Opens the send screen from the home, enters the fund address and 0.5 TON, and goes on to
        // the review.
        await("send_fee", "tap:send_action;tap:send_address_hint;type:$fund;tap:send_amount_hint;type:0.5;tap:next")
        val done = await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        assertTrue(done.toString(), "send_done 0.5 TON -> $fund" in done)
        val balance = DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.ton)
        println("battery balance after the refill: $balance")
        // 0.026 + 0.5, less the 2 charges (0.0052 TON) of the refill's own fee, which the battery paid.
        assertEquals("0.5208", balance.balance)
        // At 0.0026 TON per charge, 0.5208 TON is 200 whole charges (200 × 0.0026 = 0.52).
        assertEquals(200, BatteryServer.state.charges(balance.balance.toBigDecimal()))
        // Counted once: asking again adds nothing.
        assertEquals("0.5208", DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.ton).balance)
    }

    @Test
    fun theBatteryPaysTheFeeOfATransfer() {
        BatteryServer.start()
        val to = "EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0))
        }
        Robolectric.buildActivity(RootActivity::class.java).setup()
        await("TON")
        val review = await("send_fee", "tap:send_action;tap:send_address_hint;type:$to;tap:send_amount_hint;type:1;tap:next")
        // The review shows the fee as 0.0033 TON, marked as paid by the battery.
        assertTrue(review.toString(), "send_fee 0.0033 TON send_fee_battery" in review)
        val done = await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        // After the 1 TON transfer, both the screen and the server show exactly 19 TON.
        assertTrue(done.toString(), "send_balance 19 TON" in done)
        val wallet = io.garvora.server.TonApiServer.state.account("UQDwpy1rXiRi55e_D-anLeYbtLr9mFrBfRwvLBzYwyd2c4_q")!!
        assertEquals(19_000_000_000L, wallet.balance)
        // The fee, 0.0033 TON, is 2 charges of 0.0026: 10 charges less 2.
        assertEquals("0.0208", DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.ton).balance)
    }

    @Test
    fun refillsFromTheBatteryScreenThenTheBatteryPaysTheFee() {
        BatteryServer.start()
        val home = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report sauce " +
            "bargain tourist mountain exhaust science multiply effort all dry").split(" ")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(home, Wallet.Label("Main", "", 0))
        }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        await("12.5 TON")
        // No route opens the battery screen: it is opened as its host does.
        com.peldevex.tonkeeper.ui.screen.battery.BatteryScreen.open(activity)
        val screen = await("battery_empty 0", "wait:1")
        // The screen offers packs at 0.0026 TON per charge: 400 for 1.04 TON and 250 for 0.65 TON,
        // with the large one marked by a star.
        assertTrue(screen.toString(), screen.containsAll(listOf("pay_with", "TON 12.5 TON", "* large 400 · 1.04 TON", "medium 250 · 0.65 TON")))
        // Tapping medium moves the star, so large then shows without it.
        val picked = await("* medium", "tap:medium 250 · 0.65 TON")
        assertTrue(picked.toString(), "large 400 · 1.04 TON" in picked)
        val send = await("send_fee", "tap:battery_refill;tap:next")
        // The refill send is prefilled with the fund address and 0.65 TON, and its own fee is
        // 0.0033 TON.
        assertTrue(send.toString(), send.containsAll(listOf(BatteryServer.state.fundReceiver, "0.65", "send_fee 0.0033 TON")))
        await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        // Raw form of this wallet's address, the key into both servers' state maps.
        val raw = io.garvora.server.TonApiServer.rawAddress("UQAeu88VClKXxv7ZCSk2_vqqoFzBsQwhfgUK_H8048jRlakv")
        val refilled = await("battery_charges 250", "back;wait:1")
        // 12.5 − 0.65 − 0.0033 = 11.8467 TON after the refill, which paid its own fee.
        assertTrue(refilled.toString(), "TON 11.8467 TON" in refilled)
        // A transfer now: the battery pays its fee, the TON balance loses only the amount.
        val to = "EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"
        // Backs out to the home before the transfer.
        await("12.5", "back;back;wait:1")
        val review = await("send_fee", "tap:send_action;tap:send_address_hint;type:$to;tap:send_amount_hint;type:1;tap:next")
        // This transfer's fee shows as 0.003 TON, paid by the battery.
        assertTrue(review.toString(), "send_fee 0.003 TON send_fee_battery" in review)
        await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        // 11.8467 − 1 = 10.8467 TON, 10_846_700_000 nanotons: only the amount left the wallet.
        assertEquals(10_846_700_000L, io.garvora.server.TonApiServer.state.account(raw)!!.balance)
        // 0.65 less 2 charges of 0.0026 is 0.6448; compareTo ignores scale, which BigDecimal's
        // equals does not.
        assertEquals(0, BatteryServer.state.balances[raw]!!.compareTo(java.math.BigDecimal("0.6448")))
    }

    /**
     * Polls up to 100 times for any text containing text, advancing the looper 100 ms per miss,
     * and returns the last texts if it never shows.
     */
    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        repeat(100) {
            val texts = Steps.texts()
            if (texts.any { text in it }) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return Steps.texts()
    }
}
