/*
 * Serializable ActionBase that carries a transaction id and a pollsUntil Long.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StillProcessing(
    val transactionId: String,
    val pollsUntil: Long
) : ActionBase
