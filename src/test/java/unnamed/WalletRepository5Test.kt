/*
 * Robolectric tests of WalletRepository5 as the app uses it. An imported phrase is stored,
 * selected and published, and a second repository on the same application finds it again. Invalid
 * phrases are refused, and the derived key and address are rebuilt independently with the JDK Mac,
 * BouncyCastle Ed25519 and a separate cell library. The last tests check that RootActivity and
 * RootViewModel follow the store as its only wallet is added and deleted, and that PasscodeManager
 * keeps the first code saved.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.Wallet
import android.os.Looper
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.root.RootViewModel
import com.peldevex.tonkeeper.ui.screen.start.StartScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.ton.java.address.Address
import org.ton.java.cell.Cell
import org.ton.java.cell.CellBuilder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class WalletRepository5Test {
    /**
     * A getter, so each use asks Robolectric for the current test's application, and both
     * repositories in a test share it.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val label = Wallet.Label("Main", "W", 1)

    @Test
    fun importedWalletIsStoredSelectedObservedAndReadBackByANewStore() = runBlocking {
        val repository = WalletRepository5(context)
        // The store starts empty, so a later non-null value can only come from the import.
        assertNull(repository.activeWallet())
        val words = TonMnemonic.generate()
        val wallet = repository.importWallet(words, label)
        // Both flows are read through .value right after the call returns, so the import must
        // publish the list and the active wallet before returning.
        assertEquals(listOf(wallet), repository.walletsFlow.value)
        assertEquals(wallet, repository.walletState.value.wallet)
        // The same phrase again is the stored wallet, not a second one.
        assertEquals(wallet, repository.importWallet(words, label))
        // The repeated import leaves exactly one stored entry.
        assertEquals(1, repository.storage.getWallets().size)

        // The wallet, selection and phrase must come back through storage here, because this
        // instance never saw the import.
        val reread = WalletRepository5(context)
        val stored = reread.getSelectedWallet()!!
        assertEquals(wallet.id, stored.id)
        assertEquals(wallet.address, stored.address)
        assertEquals(wallet.publicKey.key, stored.publicKey.key)
        assertEquals(WalletVersion2.V5BETA, stored.version)
        // getMnemonic gives an array, compared in order with the generated words.
        assertEquals(words, reread.getMnemonic(wallet.id)!!.toList())

        // Deleting the only wallet must empty the list, clear the active wallet and drop its
        // phrase together.
        reread.deleteWallet(wallet.id)
        assertEquals(emptyList<Any>(), reread.walletsFlow.value)
        assertNull(reread.walletState.value.wallet)
        assertNull(reread.getMnemonic(wallet.id))
    }

    @Test
    fun aWrongWordIsRefusedAndNothingIsStored() = runBlocking {
        val words = TonMnemonic.generate().toMutableList()
        // The untouched phrase passes, so the failure below comes from the replaced word alone.
        assertTrue(TonMnemonic.isValid(words))
        words[2] = "walletx"
        assertFalse(TonMnemonic.isValid(words))
        val repository = WalletRepository5(context)
        val error = runCatching { repository.importWallet(words, label) }.exceptionOrNull()
        // Word numbers in the message are 1-based, so index 2 is reported as word #3.
        assertEquals("Invalid mnemonic word #3: walletx", error?.message)
        assertEquals("Mnemonic must have 24 words, got 23", runCatching { TonMnemonic.validate(words.drop(1)) }.exceptionOrNull()?.message)
        // The refused import leaves storage empty.
        assertTrue(repository.storage.getWallets().isEmpty())
    }

    @Test
    fun keyAndAddressMatchAnIndependentComputation() = runBlocking {
        val words = TonMnemonic.generate()
        val wallet = WalletRepository5(context).importWallet(words, label)

        // TON seed: PBKDF2-HMAC-SHA512(HMAC-SHA512(key = words), "TON default seed", 100000), written out on the JDK's Mac.
        val entropy = Mac.getInstance("HmacSHA512").run { init(SecretKeySpec(words.joinToString(" ").toByteArray(), "HmacSHA512")); doFinal() }
        val mac = Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(entropy, "HmacSHA512")) }
        // Block 1 of PBKDF2 is the salt followed by the big-endian block index 1.
        var u = mac.doFinal("TON default seed".toByteArray() + byteArrayOf(0, 0, 0, 1))
        val seed = u.copyOf()
        // U1 plus 99999 more rounds gives 100000 iterations, each XORed into the 64-byte seed.
        // Ed25519PrivateKeyParameters(seed, 0) takes the first 32 bytes.
        repeat(99999) { u = mac.doFinal(u); for (i in seed.indices) seed[i] = (seed[i].toInt() xor u[i].toInt()).toByte() }
        val publicKey = Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().encoded
        assertArrayEquals(publicKey, wallet.publicKey.key.toByteArray())

        // The V5 beta StateInit on another cell library: code = the program's library cell, data = its layout.
        val code = Cell.fromBocBase64("te6cckEBAQEAIwAIQgLkzzsvTG1qYeoPK1RH0mZ4WyavNjfbLe7mvNGqgm80Eg3NjhE=")
        // Fields as built, in order: 33 bits of zero, -239 as a signed 32-bit int, two 8-bit
        // zeros, 32 bits of zero, the 256-bit public key and one false bit.
        val data = CellBuilder.beginCell().storeUint(0L, 33).storeInt(-239L, 32).storeUint(0L, 8).storeUint(0L, 8).storeUint(0L, 32)
            .storeBytes(publicKey).storeBit(false).endCell()
        val stateInit = CellBuilder.beginCell().storeUint(6L, 5).storeRef(code).storeRef(data).endCell()
        // The address is workchain 0 with the hex hash of the StateInit.
        val address = Address.of("0:" + WalletAddressParser.encodeHex(stateInit.hash()))
        // The flags select the user-friendly, URL-safe, non-bounceable form, which the next
        // assertion expects to start with UQ.
        assertEquals(address.toString(true, true, false), wallet.address)
        assertTrue(wallet.address.startsWith("UQ"))
    }

    @Test
    fun rootActivitySwitchesItsScreenWhenTheFirstWalletIsAddedAndTheLastDeleted() {
        // With no wallet stored, the resumed activity shows StartScreen in root_container.
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val screen = { activity.supportFragmentManager.findFragmentById(R.id.root_container) }
        val start = screen()
        assertTrue(start is StartScreen)
        // The import goes through the Koin instance, which is the one the activity observes.
        val repository = GlobalContext.get().get<WalletRepository5>()
        val wallet = runBlocking { repository.importWallet(TonMnemonic.generate(), label) }
        // The screen switch is posted to the main looper, so it has to run before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val home = screen()
        // Each switch puts a new fragment in place, so the screen after deletion is a new
        // StartScreen and not the one that was first shown.
        assertNotSame(start, home)
        runBlocking { repository.deleteWallet(wallet.id) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen() is StartScreen)
        assertNotSame(home, screen())
    }

    @Test
    fun rootFollowsTheStoreAndThePasscodeChecksTheCode() = runBlocking {
        val repository = WalletRepository5(context)
        val root = RootViewModel(repository, BiometryController(context))
        // Each first() reads the current state again, so the flag follows every import and delete.
        assertFalse(root.hasWallet.first())
        val wallet = repository.importWallet(TonMnemonic.generate(), label)
        assertTrue(root.hasWallet.first())
        repository.deleteWallet(wallet.id)
        assertFalse(root.hasWallet.first())

        val passcode = PasscodeManager(context)
        assertTrue(passcode.save(context, "1234"))
        // A second save is refused, and the next checks show that "1234" still verifies.
        assertFalse(passcode.save(context, "5678"))
        assertFalse(passcode.verify(context, "1235"))
        assertTrue(passcode.verify(context, "1234"))
    }
}
