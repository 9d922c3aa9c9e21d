package com.peldevex.tonkeeper.manager.migration

import android.content.Context
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.blockchain.model.legacy.WalletEntity
import unnamed.Bip39Mnemonic
import unnamed.MnemonicStore
import unnamed.MnemonicType
import unnamed.WalletKind
import unnamed.WalletRepository5
import unnamed.WalletStorage
import unnamed.WalletVersion2

/**
 * Writes a legacy wallet in the form the wallet store reads (SharedPreferences "wallets" and "vault"): a default V4R2
 * wallet of a BIP39 phrase, selected. StartProgram calls [prepare] before the start: `-Dlegacy.bip39="<words>"` writes
 * one, `-Dlegacy.migrate=true` then runs the migrator that Koin declares (nothing in the program calls it).
 */
object LegacyWallets {
    fun prepare(words: String?, migrate: String?) {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        if (!words.isNullOrBlank()) println("Legacy wallet written: " + write(context, words.trim().split(Regex("\\s+"))).address)
        if (migrate == "true") {
            val migrator = org.koin.java.KoinJavaComponent.get<LegacyBip39WalletMigrator>(LegacyBip39WalletMigrator::class.java)
            kotlinx.coroutines.runBlocking {
                val ids = migrator.migratableWalletIds()
                println("Migratable legacy wallets: $ids")
                println("Migrated: " + migrator.migrate(ids, object : unnamed.Coder {}))
            }
        }
        if (!words.isNullOrBlank() || migrate != null) {
            unnamed.WalletStorage(context).getWallets().forEach { println("Wallet store: ${it.id} ${it.type} ${it.version.raw} ${it.address}") }
        }
    }

    fun write(context: Context, words: List<String>, label: Wallet.Label = Wallet.Label("Legacy", "L", 2)): WalletEntity {
        val publicKey = Bip39Mnemonic.toKeyPair(words).publicKey
        val wallet = WalletEntity(
            "legacy-" + words.hashCode().toUInt(), publicKey, WalletKind.Default, WalletVersion2.V4R2, label,
            displayAddress = WalletRepository5.addressOf(publicKey.key.toByteArray(), WalletVersion2.V4R2),
        )
        val storage = WalletStorage(context)
        storage.save(wallet)
        storage.selectedId = wallet.id
        MnemonicStore(context).add(words, MnemonicType.Bip39)
        return wallet
    }
}
