/*
 * Immutable pairing of a legacy wallet entity with its fiat, TON and Tron balances and NFT count.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins

public data class MigratableWallet (
    public val wallet: WalletEntity,
    public val fiatBalance: Coins,
    public val nftCount: Int,
    public val hasTonAssets: Boolean,
    public val tonBalance: Coins,
    public val tronBalances: TronBalances,
)
