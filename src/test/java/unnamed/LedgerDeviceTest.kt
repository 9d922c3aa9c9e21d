/*
 * Drives LedgerConnectionManager end to end against StandInLedgerDevice, which answers with a
 * random Ed25519 key. What comes back is compared with keys and signatures that Bouncy Castle
 * computes here. The first test opens the TON app from the dashboard. Two more cover a refused app
 * open that leaves the manager in Failed until it is cancelled or approved again. The last signs a
 * transfer and checks the signature against a body the test builds itself.
 */
package unnamed

import com.peldevex.ledger.ton.TonLedger
import com.peldevex.ledger.ton.TonPayloadFormat
import com.peldevex.ledger.ton.Transaction
import com.peldevex.ledgerkit.LedgerFailureException
import java.math.BigInteger
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// The program's Ledger link (LedgerConnectionManager -> ApduChannel -> ActionProcessor / TonLedger) on the
// stand-in device of stubs/, which answers from a key made here.
class LedgerDeviceTest {
    /**
     * Each test instance gets a new random key, and nothing depends on its value, because the
     * expected public key is derived from it right below.
     */
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val publicKey = Ed25519PrivateKeyParameters(key, 0).generatePublicKey().encoded
    /**
     * Connect is the base purpose; the signing test copies the request with SignTransaction.
     */
    private val request = LedgerRequest("usb:NanoX", "Nano X", LedgerPurpose.Connect, null)

    /**
     * Every call builds a fresh manager with its own scope on Dispatchers.Default.
     */
    private fun manager(device: StandInLedgerDevice) = LedgerConnectionManager(device, CoroutineScope(Dispatchers.Default))

    @Test
    fun opensTheTonAppAndReadsVersionKeyAndAddress() = runBlocking {
        // The device starts on its dashboard: the program opens the TON app first.
        val device = StandInLedgerDevice(key, appOpen = false, refusesToOpen = false)
        // The block gets the session. The pair carries the app info from ensureApp and the public
        // key out of execute, and the destructured key hides the key field in this test.
        val (info, key) = manager(device).execute(request) { session ->
            session.ensureApp(LedgerAppId.Ton) to TonLedger.getPublicKey(session, 0, false, null)
        }
        // The device is expected to report its TON app as Ton at 2.7.0, and to have switched to
        // it.
        assertEquals(LedgerAppInfo("Ton", "2.7.0"), info)
        assertEquals("Ton", device.currentApp)
        assertArrayEquals(publicKey, key)
        // Equal keys must also give equal wallet addresses.
        assertEquals(WalletRepository5.addressOf(publicKey), WalletRepository5.addressOf(key))
    }

    @Test
    fun appKeptClosedEndsInTheCodesFailure() = runBlocking {
        // refusesToOpen keeps its default here; the retry test must set it to false before the app
        // can open.
        val manager = manager(StandInLedgerDevice(key, appOpen = false))
        // execute runs in its own coroutine because it suspends while it waits for the user.
        // runCatching keeps the failure so it can be checked after cancel.
        val running = async(Dispatchers.Default) { runCatching { manager.execute(request) { TonLedger.getPublicKey(it, 0, false, null) } } }
        // The manager shows the failure and waits for the user: retry or give up (not retriable here).
        val shown = withTimeout(10_000) { manager.state.first { it is Failed } } as Failed
        assertEquals(AppNotInstalled(LedgerAppId.Ton), shown.failure)
        assertEquals(false, shown.canRetry)
        // cancel ends the wait, and execute must then fail with LedgerFailureException carrying
        // the same reason it showed.
        manager.cancel()
        val error = running.await().exceptionOrNull() as LedgerFailureException
        assertEquals(AppNotInstalled(LedgerAppId.Ton), error.reason)
        // The message is the reason in data-class text form.
        assertEquals("AppNotInstalled(app=Ton)", error.message)
    }

    @Test
    fun retryAfterTheAppIsOpenedGoesOn() = runBlocking {
        val device = StandInLedgerDevice(key, appOpen = false)
        val manager = manager(device)
        val running = async(Dispatchers.Default) { manager.execute(request) { TonLedger.getPublicKey(it, 0, false, null) } }
        // approvalResult exists only while the manager waits, hence the wait for Failed before the
        // !! below.
        withTimeout(10_000) { manager.state.first { it is Failed } }
        // The user lets the device open its app, then confirms: the manager tries again on the same request.
        device.refusesToOpen = false
        manager.approvalResult!!.complete(true)
        assertArrayEquals(publicKey, withTimeout(10_000) { running.await() })
        // After success the state is DoneResult for the original request.
        assertEquals(DoneResult(request), manager.state.value)
    }

    @Test
    fun signedTransferVerifies() = runBlocking {
        // seqno 5, the timeout and flags 3 are passed again below to rebuild the body, so both
        // places must match.
        val transfer = Transaction(
            destination = WalletRepository5.addressOf(ByteArray(32) { 7 }),
            flags = 3, seqno = 5, timeout = 1_900_000_000, bounceable = false,
            amount = BigInteger("1500000000"), stateInit = null, payload = TonPayloadFormat.Comment("thanks"),
        )
        // Only the purpose changes for signing; the device uses its defaults.
        val signed = manager(StandInLedgerDevice(key)).execute(request.copy(purpose = LedgerPurpose.SignTransaction)) {
            it.signTonTransaction(0, transfer)
        }
        // The signed result's last 512 bits hold the 64-byte signature, and at is the index where
        // they begin.
        val bits = signed.bits()
        val at = bits.size - 512
        // Each byte folds eight bits, most significant first: bits 1,0,1,0,0,0,0,0 give 0xA0,
        // which is -96 as a signed byte.
        val signature = ByteArray(64) { b -> (0 until 8).fold(0) { acc, i -> (acc shl 1) or (if (bits.get(at + b * 8 + i)) 1 else 0) }.toByte() }
        // The device signed the V5 beta body of this transfer (the wallet's own layout).
        val body = V5BetaTransfer.body(WalletKey.MAINNET.networkId, 5, 1_900_000_000, 3,
            V5BetaTransfer.internalMessage(transfer.destination, transfer.amount, "thanks"))
        // The verifier is fed the body's 32-byte hash, so the signature must cover exactly this
        // hash.
        val verifier = Ed25519Signer().apply { init(false, Ed25519PublicKeyParameters(publicKey, 0)); update(body.hash(), 0, 32) }
        assertTrue(verifier.verifySignature(signature))
    }
}
