/*
 * A kotlinx-serializable data class holding one string field, contractRet.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TronTransactionResult(
    val contractRet: String,
)
