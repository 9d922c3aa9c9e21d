package com.peldevex.tonkeeper.manager.ledger

import android.content.Context
import com.peldevex.blockchain.model.legacy.WalletEntity
import unnamed.WalletKind
import unnamed.WalletRepository5

/**
 * Replaces a legacy wallet of the wallet store by its multichain twin: the same key, version, label and address under
 * the multichain wallet's id (kind Multichain), selected when asked; the legacy entry goes.
 */
class LedgerLegacyTwinReplacer(
    private val context: Context,
    private val walletRepository: WalletRepository5,
) {
    suspend fun replace(legacy: WalletEntity, walletId: String, select: Boolean): Boolean {
        if (walletRepository.storage.getWallet(legacy.id) == null) return false
        val twin = WalletEntity(
            walletId, legacy.publicKey, WalletKind.Multichain, legacy.version, legacy.label,
            initialized = legacy.initialized, displayAddress = legacy.displayAddress,
        )
        walletRepository.storage.save(twin)
        if (select || walletRepository.selectedWalletId() == legacy.id) walletRepository.setSelectedWallet(twin.id)
        walletRepository.deleteWallet(legacy.id)
        return true
    }
}
