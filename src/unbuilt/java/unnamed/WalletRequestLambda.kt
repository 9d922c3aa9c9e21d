/*
 * Runs one wallet request chosen by mode: 0 syncs the wallet through service.sender, and any other
 * value queries service.api by wallet address.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

class WalletRequestLambda(
    val mode: Byte,
    val service: DatabaseHolder,
    val wallet: WalletEntity
) {
    suspend operator fun invoke(): Any? {
        return when (mode.toInt()) {
            0 -> service.sender.syncWalletAsync(wallet, false)
            else -> service.api.requestWithOptional(wallet.address, DescriptorUtils.coinPath(false))
        }
    }
}
