package unnamed
import kotlinx.serialization.json.JsonObject as u19

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The timestamps need a contextual OffsetDateTime serializer registered, and the nullable fields
 * may be left out.
 */
@Serializable
public data class WithdrawQuote(
    val quoteId: String,
    val provider: String,
    @Contextual val createdAt: OffsetDateTime,
    @Contextual val expiresAt: OffsetDateTime,
    val input: WithdrawQuoteInput,
    val output: QuoteOutput,
    val operation: u19,
    val slippageBps: Int? = null,
    val tracking: QuoteTracking? = null,
    val estimatedDurationSeconds: Int? = null,
)
