/*
 * Immutable swap quote for a route: source, buy and minimum buy amounts as BigInteger, optional
 * slippage and price-impact values, provider details, and optional payload and timing fields
 * defaulting to null.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

internal data class SwapQuote(
    val routeId: String,
    val sourceBaseAmount: BigInteger,
    val buyBaseAmount: BigInteger,
    val minimumBuyBaseAmount: BigInteger,
    val slippageBps: Int?,
    val priceImpactBps: Int?,
    val provider: SwapProvider,
    val providerTxId: String?,
    val payloads: List<String>? = null,
    val estimatedSeconds: Int? = null,
    val expiresAtMillis: Long? = null,
    val receivedAt: Long? = null,
    val lifetimeMillis: Long? = null,
    val genericPayload: Boolean,
)
