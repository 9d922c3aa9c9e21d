/*
 * Moves legacy TON wallets into the multichain store when their stored recovery phrase is valid
 * BIP39 and derives the wallet's own public key. migratableWalletIds picks the wallets that pass
 * the companion's kind and version check and the phrase check. migrate runs the same phrase check
 * again, then finds or adds the multichain wallet and confirms that it shows the legacy TON
 * address. It then copies the backup, settings and battery, syncs for a bounded time, and swaps
 * the old wallet out through the replacer. Both entry points return an empty list when isEnabled
 * is false.
 */
package com.peldevex.tonkeeper.manager.migration

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.manager.ledger.LedgerLegacyTwinReplacer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import unnamed.AddressBalancer
import unnamed.AppFeatures
import unnamed.AssetRepository2
import unnamed.BackupStore
import unnamed.Bip39Mnemonic
import unnamed.ChainType
import unnamed.Coder
import unnamed.CrashLog
import unnamed.Telemetry.ErrorEvent
import unnamed.KeyEncoding
import unnamed.MnemonicIndices
import unnamed.AccountRef as SettingsRepository2
import unnamed.Telemetry
import unnamed.TonAddress
import unnamed.TonWalletType
import unnamed.WalletKind
import unnamed.WalletMigrator
import unnamed.WalletMode
import unnamed.WalletOption
import unnamed.WalletRepository5
import unnamed.WalletVersion2
import unnamed.ZelleStore
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

/**
 * migrationRepository and replacer are Lazy, so they are resolved only when a battery move or a
 * replacement first needs them, which happens during migrate and never during the candidate scan.
 */
class LegacyBip39WalletMigrator(
    private val accountRepository: WalletRepository5,
    private val mcAccountRepository: ZelleStore,
    private val backupRepository: BackupStore,
    private val settingsRepository: SettingsRepository2,
    private val migrationRepository: Lazy<AssetRepository2>,
    private val replacer: Lazy<LedgerLegacyTwinReplacer>,
    private val isEnabled: () -> Boolean = { AppFeatures.current.isBip39MigrationEnabled() },
) : WalletMigrator {

    // Runs on the IO dispatcher. isMovable turns its own errors into false, so a wallet whose
    // check throws is left out of the result without failing the whole scan.
    override suspend fun migratableWalletIds(): List<String> = withContext(Dispatchers.IO) {
        if (!isEnabled()) return@withContext emptyList()

        accountRepository.storage.getWallets().filter { candidate ->
            isCandidate(candidate) && isMovable(candidate)
        }.map { it.id }
    }

    override suspend fun migrate(
        walletIds: List<String>,
        coder: Coder,
    ): List<String> = withContext(Dispatchers.IO + NonCancellable) {
        if (!isEnabled()) return@withContext emptyList()

        val legacyWallets = accountRepository.storage.getWallets()
            .filter { it.id in walletIds }

        // A failing wallet is reported and does not stop the others.
        buildList {
            for (legacyWallet in legacyWallets) {
                try {
                    migrate(legacyWallet, coder)
                    add(legacyWallet.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    report("wallet migration failed", e)
                }
            }
        }
    }

    private suspend fun isMovable(wallet: WalletEntity): Boolean = try {
        // A missing phrase, an invalid phrase, or a phrase whose key pair does not match the
        // stored public key all mean the wallet is not movable.
        val words = accountRepository.getMnemonic(wallet.id)?.toList() ?: return false
        if (!Bip39Mnemonic.isValid(words) ||
            Bip39Mnemonic.toKeyPair(words).publicKey != wallet.publicKey
        ) return false

        // use closes the indices when the block ends, including when a lookup throws.
        MnemonicIndices(Bip39Mnemonic.toIndices(words)).use { indices ->
            // A phrase already in the multichain store is movable only when one of
            // its wallets holds the legacy address.
            !mcAccountRepository.hasMnemonic(indices) || existingWalletId(wallet) != null
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        report("wallet migration check failed", e)
        false
    }

    private suspend fun migrate(
        legacy: WalletEntity,
        coder: Coder,
    ) {
        val words = accountRepository.getMnemonic(legacy.id)?.toList()
            ?: error("No recovery phrase for the wallet")
        if (!Bip39Mnemonic.isValid(words) ||
            Bip39Mnemonic.toKeyPair(words).publicKey != legacy.publicKey
        ) {
            error("Not a BIP39 wallet")
        }
        // Records whether this run created the multichain wallet, so the rollback below deletes
        // only a wallet this run added.
        var added = false

        val movedTo = MnemonicIndices(Bip39Mnemonic.toIndices(words)).use { indices ->
            if (mcAccountRepository.hasMnemonic(indices)) {
                existingWalletId(legacy)
            } else {
                added = true
                mcAccountRepository.addWallet(
                    coder,
                    indices,
                    legacy.label.emoji,
                    legacy.label.name,
                    legacy.label.color,
                    tonWalletType(legacy.version),
                ).id
            }
        }

        // movedTo is null only when the phrase was already stored and none of its TON wallets
        // shows the legacy address.
        if (movedTo == null) {
            error("The phrase is already in the multichain store under another TON address")
        }

        // A newly added wallet gets its type from tonWalletType. If its displayed address differs
        // from the legacy one, it is deleted and the wallet counts as failed.
        if (!holdsAddress(movedTo, legacy)) {
            // Only a wallet added here is removed again.
            if (added) {
                mcAccountRepository.deleteWallet(movedTo)
            }
            error("The multichain wallet has another TON address")
        }

        // The carry steps report their own errors and return, so a missing backup, setting or
        // battery never blocks the replacement.
        carryBackup(legacy.id, movedTo)
        carrySettings(legacy.id, movedTo)
        carryBattery(legacy, movedTo)

        // A sync that does not finish in time does not fail the migration.
        withTimeoutOrNull(SYNC_TIMEOUT_MS) {
            mcAccountRepository.sync(movedTo)
        }

        // A false result throws, so the caller does not list this wallet as migrated even though
        // the multichain wallet stays in place.
        if (!replacer.value.replace(legacy, movedTo, true)) {
            error("The old wallet could not be replaced")
        }
    }

    // Waits up to BACKUP_TIMEOUT_MS for the first backup list. For example, if the legacy wallet
    // has backups dated 10 and 20 and the new wallet has none, one backup with date 20 is
    // inserted.
    private suspend fun carryBackup(legacyId: String, walletId: String) {
        val entities = withTimeoutOrNull(BACKUP_TIMEOUT_MS) {
            backupRepository.backups.first()
        }
        if (entities == null) {
            report("wallet backup carry skipped", TimeoutException("The backup list did not load"))
            return
        }
        // Only the newest backup of the legacy wallet is carried.
        val carried = entities.filter { it.walletId == legacyId }.maxByOrNull { it.date }
            ?: return

        // The new wallet already has a backup.
        if (entities.any { it.walletId == walletId }) return

        try {
            backupRepository.insertBackup(walletId, carried.source, carried.date)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            report("wallet backup carry failed", e)
        }
    }

    // Signs the battery proof with the legacy private key over Ed25519, together with the encoded
    // legacy public key. A missing key, a null proof or a false move from the repository is
    // reported, and migration goes on.
    private suspend fun carryBattery(legacy: WalletEntity, walletId: String) {
        try {
            val key = accountRepository.getPrivateKey(legacy.id)
                ?: error("No key for the wallet")

            val proof = AddressBalancer.proof(
                walletId,
                KeyEncoding.encode(legacy.publicKey.key),
                { data -> key.sign(data, com.ixdarex.core.Curve.ED25519) },
            ) ?: error("The battery proof could not be built")

            val moved = migrationRepository.value.moveBattery(legacy, proof, walletId)
            if (!moved) error("The battery did not move")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            report("wallet battery carry failed", e)
        }
    }

    // Each value is copied only when the legacy wallet has one and the new wallet does not, so
    // settings already on the multichain wallet are kept. An error stops the remaining copies in
    // this method only.
    private fun carrySettings(legacyId: String, walletId: String) {
        try {
            settingsRepository.getWalletIndex(legacyId)?.let { index ->
                if (settingsRepository.getWalletIndex(walletId) == null) {
                    settingsRepository.setWalletIndex(walletId, index)
                }
            }

            if (settingsRepository.isWalletFlagged(legacyId)) {
                settingsRepository.flagWallet(walletId)
            }

            val option = settingsRepository.getWalletOption(legacyId)
            if (option != WalletOption.UNSPECIFIED &&
                settingsRepository.getWalletOption(walletId) == WalletOption.UNSPECIFIED
            ) {
                settingsRepository.setWalletOption(walletId, option)
            }

            val mode = settingsRepository.getWalletMode(legacyId)
            if (mode != WalletMode.UNSPECIFIED &&
                settingsRepository.getWalletMode(walletId) == WalletMode.UNSPECIFIED
            ) {
                settingsRepository.setWalletMode(walletId, mode)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            report("wallet settings carry failed", e)
        }
    }

    private suspend fun holdsAddress(walletId: String, legacy: WalletEntity): Boolean {
        // A wallet id that the multichain store no longer resolves counts as not holding the
        // address.
        val displayed = mcAccountRepository.getWallet(walletId)
            ?.displayAddress
            ?: return false
        return TonAddress.isSame(displayed, legacy.address)
    }

    private suspend fun existingWalletId(legacy: WalletEntity): String? {
        val address = legacy.address
        // Candidates come from an address lookup on the TON chain. Each candidate is then checked
        // by its displayed address, and the first match is returned.
        return mcAccountRepository.findWalletIds(ChainType.TON, address)
            .firstOrNull { walletId -> holdsAddress(walletId, legacy) }
    }

    // Each runCatching keeps a failure in crash logging or telemetry from escaping into the
    // migration.
    private fun report(message: String, throwable: Throwable) {
        runCatching { CrashLog.shared.record(throwable) }
        runCatching { Telemetry.instance.send(ErrorEvent(message, throwable)) }
    }

    companion object {
        private const val BACKUP_TIMEOUT_MS = 5_000L
        private const val SYNC_TIMEOUT_MS = 20_000L

        /**
         * Only Default wallets at V4R2 or V5R1 qualify.
         */
        fun isCandidate(wallet: WalletEntity): Boolean {
            return wallet.kind == WalletKind.Default &&
                (wallet.version == WalletVersion2.V4R2 || wallet.version == WalletVersion2.V5R1)
        }

        /**
         * Every version other than V4R2 maps to TonV5R1.
         */
        fun tonWalletType(version: WalletVersion2): TonWalletType {
            return when (version) {
                WalletVersion2.V4R2 -> TonWalletType.TonV4R2
                else -> TonWalletType.TonV5R1
            }
        }
    }
}
