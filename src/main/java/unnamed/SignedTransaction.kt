package unnamed

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable
data class SignedTransaction(val txType: Int, val txInfo: String)
