/*
 * Serializable holder of offered and suggested quotes; a missing unavailable_reason key decodes as
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import unnamed.OfframpQuoteResult as Quote2

@Serializable
internal data class OfframpQuotes(
    val items: List<Quote2>,
    val suggested: List<Quote2>,
    @SerialName("unavailable_reason")
    val unavailableReason: UnavailableReason? = null,
)
