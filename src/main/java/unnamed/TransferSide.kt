package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency

/**
 * One side of a swap: its currency and the amount typed for it (empty when none).
 */
data class TransferSide(
    val currency: WalletCurrency = WalletCurrency.DEFAULT,
    val amount: String = "",
)
