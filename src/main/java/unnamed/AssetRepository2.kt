package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

/**
 * The battery's migration: moves the charges of a legacy wallet to the wallet [walletId], with the legacy key's proof.
 * Its work (WalletTaskCoroutine2's migrateBatteryTask) waits on the battery's migration client, which is not built, so
 * nothing declares it: the migrator reports the battery as not carried.
 */
interface AssetRepository2 {
    suspend fun moveBattery(legacy: WalletEntity, proof: String, walletId: String): Boolean
}
