package unnamed

import java.math.BigInteger

/**
 * A quote request target: the wallet and asset it is for, the amount in units and the attempt number.
 */
data class QuoteTarget(
    val walletId: String,
    val assetId: String,
    val units: BigInteger,
    val attempt: Int,
)
