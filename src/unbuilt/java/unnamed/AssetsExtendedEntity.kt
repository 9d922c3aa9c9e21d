/*
 * Wraps a raw asset with its preferences and account id, deriving a type code, an account token
 * and flags; a balance asset gets a token built from TokenEntity.DEFAULT and the holder's balance.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.wallet.data.token.entities.AccountTokenEntity

data class AssetsExtendedEntity(
    val raw: RawAsset,
    val prefs: AssetPrefs,
    val accountId: String,
) {

    /**
     * First match wins: a balance asset returns 2 before any token is built; otherwise jetton
     * gives 0, NFT 1, collectible 3, anything else 4.
     */
    val assetType: Int
        get() {
            if (raw is BalanceAsset) return 2
            if (accountToken.isJetton()) return 0
            if (accountToken.isNft()) return 1
            if (accountToken.isCollectible()) return 3
            return 4
        }

    val isPrefEnabled: Boolean
        get() = prefs.enabled && !prefs.isActive

    val accountToken: AccountTokenEntity
        get() = when (raw) {
            is TokenItem -> raw.token
            is BalanceAsset -> {
                val ton = BalanceEntity(TokenEntity.DEFAULT, raw.holder.balance, accountId, false, false, true)
                AccountTokenEntity(ton, null)
            }
            else -> {
                Unreachable.noWhenBranchMatched()
            }
        }

    /**
     * Only token items can report locked; any other raw asset gives false.
     */
    fun isLocked(): Boolean = (raw as? TokenItem)?.token?.isLocked() == true

    companion object {
        val DEFAULT = ChainedComparator(ChainedComparator(ChainedComparator(BaseComparator(11), 0), 1), 2)
    }
}
