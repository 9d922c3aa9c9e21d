package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

/** A wallet with its position in the list (ConditionalWalletLambda). */
data class IndexedWallet(val index: Int, val wallet: WalletEntity)
