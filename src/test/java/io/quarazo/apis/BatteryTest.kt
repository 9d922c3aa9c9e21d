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
    private val token = "battery-token-finger"

    @Test
    fun givesTheWalletsBatteryBalance() {
        BatteryServer.start()
        val balance = DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.ton)
        println("battery balance: $balance")
        assertEquals(Balance("0.026", "0", Balance.Units.ton), balance)
        assertEquals("0.0832", DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.usd).balance)
        val e = assertThrows(ClientException::class.java) { DefaultApi().getBalance("not-a-token", null, DefaultApi.UnitsGetBalance.ton) }
        assertEquals(401, e.statusCode)
    }

    @Test
    fun aTransferToTheFundRefillsTheSendersBattery() {
        BatteryServer.start()
        val fund = BatteryServer.state.fundReceiver
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking {
            KoinJavaComponent.get<PasscodeManager>(PasscodeManager::class.java).save(context, "1234")
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0))
        }
        Robolectric.buildActivity(RootActivity::class.java).setup()
        await("TON")
        await("send_fee", "tap:send_action;tap:send_address_hint;type:$fund;tap:send_amount_hint;type:0.5;tap:next")
        val done = await("send_done", "tap:send_passcode_hint;type:1234;tap:send_confirm")
        assertTrue(done.toString(), "send_done 0.5 TON -> $fund" in done)
        val balance = DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.ton)
        println("battery balance after the refill: $balance")
        assertEquals("0.526", balance.balance)
        assertEquals(202, BatteryServer.state.charges(balance.balance.toBigDecimal()))
        // Counted once: asking again adds nothing.
        assertEquals("0.526", DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.ton).balance)
    }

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
