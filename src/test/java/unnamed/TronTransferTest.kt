/*
 * Imports a wallet from a fixed phrase and exercises its Tron side against a TON API server and a
 * Tron node server, both started before each test. The UI test starts RootActivity under
 * Robolectric and polls the on-screen texts with await. The other tests take TronService from
 * Koin, build a TRC-20 or TRX transfer, sign it with the wallet's Tron key, broadcast it, and read
 * the resulting balances back from the node.
 */
package unnamed

import android.os.Looper
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import io.tron.server.TronNodeServer
import java.math.BigInteger
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A wallet's Tron side: its address and USDT (TRC-20) balance shown, and a TRC-20 transfer the Tron node takes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp-xhdpi")
class TronTransferTest {
    private val phrase = ("finger rocket sponsor dial raise predict obtain gospel rally valve airport order guess kind " +
        "frozen virus ripple rescue action tide entry large figure all").split(" ")
    /**
     * The Tron address the import derives from phrase; aTrc20TransferIsBuiltSignedAndTaken asserts
     * it through getTronAddress.
     */
    private val tronAddress = "TVSYCjJiDvSSjayeUNJt1QiBiBUggM5xKk"
    private val recipient = "TJaBZwNWCrPYawMiQCCdWNcGQV6qMk7nBy"
    private val usdt = TokenEntity.TRON_USDT.address
    /**
     * A getter, so the repository is looked up in Koin on each use rather than when the test
     * object is built.
     */
    private val store get() = KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java)
    /** The Tron service as the program's TronModules create it, for Tron's node. */
    private val tron get() = KoinJavaComponent.get<TronService>(TronService::class.java) { parametersOf(ChainUrl.TRON) }

    @Before
    fun servers() {
        // The node's seeded accounts set the starting points the tests assert: 100_000_000 USDT
        // units and 20_000_000 TRX units for tronAddress.
        TonApiServer.start()
        TronNodeServer.start()
    }

    private fun import(words: List<String> = phrase) = runBlocking { store.importWallet(words, Wallet.Label("Main", "", 0)) }

    /**
     * Runs the optional step script, then polls up to 100 times. Each round reads the on-screen
     * texts and returns them once any contains text; otherwise it sleeps 50 ms and advances the
     * main looper by 100 ms. When the rounds run out it returns the texts anyway, so the caller's
     * assertion shows what was on screen.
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

    @Test
    fun theHomeShowsTheTronBalanceAndReceiveTheTronAddress() {
        val wallet = import()
        Robolectric.buildActivity(RootActivity::class.java).setup()
        val home = await("USDT TRC20")
        assertTrue(home.toString(), "USDT TRC20" in home && "100" in home)
        // Taps the wallet's address, waits, then taps Tron so the screen shows the Tron address.
        val tron = await(tronAddress, "tap:${wallet.address};wait:2;tap:Tron")
        assertTrue(tron.toString(), tronAddress in tron)
    }

    @Test
    fun aTrc20TransferIsBuiltSignedAndTaken() = runBlocking {
        val wallet = import()
        assertEquals(tronAddress, store.getTronAddress(wallet.id))
        val unsigned = tron.buildTokenTransfer(TronTransfer(tronAddress, BigInteger.valueOf(5_000_000), recipient, usdt))
        val call = unsigned.buildContract() as TriggerSmartContract2
        // The first 8 hex characters of callData are the 4-byte function selector.
        assertEquals(TronTransfer.TRANSFER_SELECTOR, call.callData.take(8))
        val signed = unsigned.signWithKey(store.getTronPrivateKey(wallet.id)!!.data())
        // broadcast returns the id the node reports, which must equal the id computed locally from
        // the signed transaction.
        assertEquals(signed.computeTxId(), tron.broadcast(signed))
        // Sender 100_000_000 − 5_000_000 = 95_000_000; the recipient's 6_000_000 means it held
        // 1_000_000 before the transfer.
        assertEquals(BigInteger.valueOf(95_000_000), tron.getTrc20Balance(tronAddress, usdt))
        assertEquals(BigInteger.valueOf(6_000_000), tron.getTrc20Balance(recipient, usdt))
        // The TRC-20 call costs the sender TRX: 65_000 × 210 units taken from its 20_000_000.
        assertEquals(20_000_000L - 65_000 * 210, TronNodeServer.state.account(tronAddress)!!.trx)
    }

    @Test
    fun aTrxTransferIsBuiltSignedAndTaken() = runBlocking {
        val wallet = import()
        val unsigned = tron.buildTrxTransfer(BigInteger.valueOf(3_000_000), tronAddress, recipient)
        assertEquals(3_000_000L, (unsigned.buildContract() as TransferContractAny).amount)
        tron.broadcast(unsigned.signWithKey(store.getTronPrivateKey(wallet.id)!!.data()))
        // 20_000_000 start, minus the 3_000_000 sent, minus the 268_000 the node charges for this
        // transfer.
        assertEquals(20_000_000L - 3_000_000 - 268_000, tron.getTrxBalance(tronAddress))
        assertEquals(3_000_000L, tron.getTrxBalance(recipient))
    }

    /** Signed with another wallet's Tron key: the node refuses it, and its refusal reaches the caller. */
    @Test
    fun aTransferSignedByAnotherKeyIsRefused() = runBlocking {
        val wallet = import()
        val other = import(("moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report " +
            "sauce bargain tourist mountain exhaust science multiply effort all dry").split(" "))
        // Built for the first wallet's address but signed below with the second wallet's key, so
        // the signature cannot match the sender.
        val unsigned = tron.buildTokenTransfer(TronTransfer(store.getTronAddress(wallet.id)!!, BigInteger.ONE, recipient, usdt))
        val signed = unsigned.signWithKey(store.getTronPrivateKey(other.id)!!.data())
        val refusal = assertThrows(IllegalStateException::class.java) { runBlocking { tron.broadcast(signed) } }
        // The node's error text comes back as the IllegalStateException message thrown by
        // broadcast.
        assertTrue(refusal.message, refusal.message!!.startsWith("SIGERROR: Validate signature error"))
        // Nothing moved: the sender still holds its seeded 100_000_000 units.
        assertEquals(BigInteger.valueOf(100_000_000), tron.getTrc20Balance(tronAddress, usdt))
    }
}
