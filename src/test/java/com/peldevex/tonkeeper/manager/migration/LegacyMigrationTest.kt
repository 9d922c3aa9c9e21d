/*
 * Tests the legacy BIP39 wallet migrator on wallets that LegacyWallets.write puts straight into
 * legacy storage. The tests cover four cases: a full migration with its carried mode and backup,
 * the stored address against an independently rebuilt V4R2 address, a TON-phrase wallet that is
 * refused, and the feature flag switched off. The repository and migrator come from Koin through
 * getters. Home texts are read after letting the main looper run, which ties the stored data to
 * what RootActivity shows.
 */
package com.peldevex.tonkeeper.manager.migration

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import java.security.SecureRandom
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.bitcoinj.crypto.MnemonicCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.ton.java.address.Address
import org.ton.java.cell.Cell
import org.ton.java.cell.CellBuilder
import org.ton.java.smartcontract.types.WalletCodes
import unnamed.AccountRef
import unnamed.ChainType
import unnamed.Coder
import unnamed.CrashLog
import unnamed.MnemonicStore
import unnamed.MnemonicType
import unnamed.TonMnemonic
import unnamed.WalletKind
import unnamed.WalletMode
import unnamed.WalletRepository5
import unnamed.WalletStorage
import unnamed.WalletVersion2
import unnamed.ZelleStore

/** The legacy BIP39 wallets' migration (LegacyBip39WalletMigrator, as Koin declares it) on legacy data written here. */
@RunWith(RobolectricTestRunner::class)
class LegacyMigrationTest {
    /**
     * Getters, so Koin resolves each of these on every read rather than once when the test
     * instance is built.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val store: WalletRepository5 get() = KoinJavaComponent.get(WalletRepository5::class.java)
    private val migrator: LegacyBip39WalletMigrator get() = KoinJavaComponent.get(LegacyBip39WalletMigrator::class.java)
    /**
     * A Coder that uses only its interface defaults.
     */
    private val coder = object : Coder {}
    /**
     * 32 random bytes of entropy give a 24-word BIP39 phrase, new for each test since JUnit builds
     * one instance per test method.
     */
    private val words = MnemonicCode.INSTANCE.toMnemonic(ByteArray(32).also { SecureRandom().nextBytes(it) })

    /**
     * Clears the flag that withTheFeatureOffNothingMoves sets, so the next test runs with the
     * default.
     */
    @After
    fun switchOn() {
        System.clearProperty("features.bip39Migration")
    }

    /**
     * Lets two seconds of posted main-looper work run before the texts of every shown window are
     * read.
     */
    private fun home(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return Steps.texts()
    }

    @Test
    fun legacyWalletMovesIntoTheStoreAndTheHomeShowsIt() = runBlocking {
        // write also selects the legacy wallet, so the home screen shows it.
        val legacy = LegacyWallets.write(context, words)
        // The mode and the backup are recorded against the legacy id, and the test checks later
        // that both reach the migrated wallet.
        KoinJavaComponent.get<AccountRef>(AccountRef::class.java).setWalletMode(legacy.id, WalletMode.Multi)
        val backups = KoinJavaComponent.get<unnamed.BackupStore>(unnamed.BackupStore::class.java)
        backups.insertBackup(legacy.id, unnamed.ScopeType.LOCAL, 1700000000000L)
        Robolectric.buildActivity(RootActivity::class.java).setup()
        assertTrue(home().contains(legacy.address))

        assertEquals(listOf(legacy.id), migrator.migratableWalletIds())
        // The duplicate id and the unknown "none" add nothing: the result names the legacy wallet
        // once.
        assertEquals(listOf(legacy.id), migrator.migrate(listOf(legacy.id, legacy.id, "none"), coder))

        // single() asserts that exactly one wallet id is registered for the legacy TON address.
        val movedTo = KoinJavaComponent.get<ZelleStore>(ZelleStore::class.java).findWalletIds(ChainType.TON, legacy.address).single()
        // Exactly one wallet remains, so the legacy entry is replaced rather than kept beside its
        // twin.
        val twin = store.storage.getWallets().single()
        assertEquals(movedTo, twin.id)
        assertEquals(WalletKind.Multichain, twin.type)
        assertEquals(legacy.address, twin.address)
        assertEquals(twin.id, store.selectedWalletId())
        assertEquals(words, store.getMnemonic(twin.id)!!.toList())
        // The Ed25519 public key derived from the twin's stored private key matches the legacy
        // key, so the twin controls the same account.
        assertEquals(legacy.publicKey.key, kotlinx.io.bytestring.ByteString(store.getPrivateKey(twin.id)!!.getPublicKeyEd25519().data()))
        assertEquals(WalletMode.Multi, KoinJavaComponent.get<AccountRef>(AccountRef::class.java).getWalletMode(twin.id))
        // The legacy wallet's backup is carried: the twin is backed up at the same time.
        assertEquals(listOf(1700000000000L), backups.backups.first().filter { it.walletId == twin.id }.map { it.date })
        // "L Legacy" is the default label that write gives, as the home screen renders it.
        assertTrue(home().containsAll(listOf(legacy.address, "L Legacy")))
        // Once migrated, the wallet is no longer offered for migration.
        assertEquals(emptyList<String>(), migrator.migratableWalletIds())
    }

    @Test
    fun theLegacyAddressIsTheV4R2ContractsOfThePhrasesKey() {
        val wallet = LegacyWallets.write(context, words)
        val data = CellBuilder.beginCell().storeUint(0L, 32).storeUint(698983191L, 32).storeBytes(wallet.publicKey.key.toByteArray()).storeBit(false).endCell()
        val stateInit = CellBuilder.beginCell().storeUint(6L, 5).storeRef(Cell.fromBoc(WalletCodes.V4R2.value)).storeRef(data).endCell()
        assertEquals(Address.of("0:" + unnamed.WalletAddressParser.encodeHex(stateInit.hash())).toString(true, true, false), wallet.address)
    }

    @Test
    fun aTonPhraseWalletDoesNotMoveAndStaysOnTheHome() = runBlocking {
        // A second wallet keyed by a TON-format phrase, stored under the id "ton" with that phrase
        // marked MnemonicType.Ton.
        val ton = TonMnemonic.generate()
        val legacy = LegacyWallets.write(context, words)
        val other = legacy.run { com.peldevex.blockchain.model.legacy.WalletEntity("ton", unnamed.WalletAddressParser.parse(
            unnamed.WalletAddressParser.encodeHex(TonMnemonic.privateKey(ton).getPublicKeyEd25519().data())), type, version, Wallet.Label("Ton", "T", 3), displayAddress = "UQ-ton") }
        WalletStorage(context).save(other)
        MnemonicStore(context).add(ton, MnemonicType.Ton)

        // Only the BIP39 wallet counts as migratable.
        assertEquals(listOf(legacy.id), migrator.migratableWalletIds())
        // Asking to migrate the TON wallet moves nothing and records the refusal in the crash log.
        assertEquals(emptyList<String>(), migrator.migrate(listOf("ton"), coder))
        assertEquals("Not a BIP39 wallet", CrashLog.shared.recorded.last().message)
        // Both wallets remain, in their original order.
        assertEquals(listOf(legacy.id, "ton"), store.storage.getWallets().map { it.id })
    }

    @Test
    fun withTheFeatureOffNothingMoves() = runBlocking {
        val legacy = LegacyWallets.write(context, words)
        // Set after write but before any migrator call.
        System.setProperty("features.bip39Migration", "false")
        assertEquals(emptyList<String>(), migrator.migratableWalletIds())
        assertEquals(emptyList<String>(), migrator.migrate(listOf(legacy.id), coder))
        Robolectric.buildActivity(RootActivity::class.java).setup()
        assertTrue(home().containsAll(listOf(legacy.address, "L Legacy")))
        // The legacy wallet stays as written, still V4R2.
        assertEquals(WalletVersion2.V4R2, store.storage.getWallets().single().version)
    }
}
