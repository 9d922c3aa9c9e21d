/*
 * Carries a DeDust quote's raw JSON response and slippage value as a kotlinx-serializable record.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class TONDeDustQuoteMetadata(
    private val quoteResponse: JsonElement,
    val slippageBps: Int,
)
