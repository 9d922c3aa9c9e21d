/*
 * Holds a withdrawal quote in its JSON form: snake_case keys map to properties, operation stays a
 * raw JsonObject, and the last three fields decode to null when their keys are absent.
 */
package unnamed
import kotlinx.serialization.json.JsonObject

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Both timestamps are contextual, so decoding needs an OffsetDateTime serializer in the Json
 * serializers module.
 */
@Serializable
public data class WithdrawQuote(
    @SerialName("quote_id")
    val quoteId: String,
    val provider: String,
    @SerialName("created_at")
    @Contextual val createdAt: OffsetDateTime,
    @SerialName("expires_at")
    @Contextual val expiresAt: OffsetDateTime,
    val input: WithdrawQuoteInput,
    val output: QuoteOutput,
    val operation: JsonObject,
    @SerialName("slippage_bps")
    val slippageBps: Int? = null,
    val tracking: QuoteTracking? = null,
    @SerialName("estimated_duration_seconds")
    val estimatedDurationSeconds: Int? = null,
)
