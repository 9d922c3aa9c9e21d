/*
 * Serializable quote record; fee has a default, so input without it still decodes, leaving fee
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents a quote payload.
 */
@Serializable
data class QuotePayload(
    val id: String,
    val type: String,
    val chainId: String,
    val version: Int,
    val meta: QuotePayloadMeta,
    val fee: SerialInterface? = null
) {
    companion object
}
