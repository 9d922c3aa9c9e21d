package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * Immutable quote; optional fields default to null, but every caller must set genericPayload.
 */
internal data class SwapQuote(
    val routeId: String,
    val sourceBaseAmount: Amount4,
    val buyBaseAmount: Amount4,
    val minimumBuyBaseAmount: Amount4,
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
