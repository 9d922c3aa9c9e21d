/*
 * Checks whether submitting is allowed and pairs an eligible wallet with its stored name when
 * swapping is enabled.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

internal class WalletLookup(private val walletContext: WalletContext) {

    fun canSubmit(hasItems: Boolean, hasTotal: Boolean, statusState: ApiStatus?, activeTabId: String): Boolean {
        // A status whose id equals the active tab blocks submitting, while a null status never
        // does.
        return hasItems && hasTotal && !(statusState?.id == activeTabId)
    }

    suspend fun lookup(wallet: WalletEntity, isSwapEnabled: Boolean): Pair<WalletEntity, String>? {
        // Any failed check returns null, including a missing name and disabled config flags.
        if (!isSwapEnabled) return null

        val name = walletContext.walletRepository.lookupName(wallet.id) ?: return null
        if (!wallet.isEligible() || wallet.isRestricted()) return null
        val client = walletContext.apiClient
        val key = wallet.configKey()
        val configs = client.configs
        val config = configs.configFor(key)
        val flags = config.flags
        if (flags.disabled) return null
        return wallet to name
    }
}
