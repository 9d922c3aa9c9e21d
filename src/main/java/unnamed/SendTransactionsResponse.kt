/*
 * Serializable response holding raw JSON transactions; predictedExecutionTimeMs may be absent from
 * the input and then stays null.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

@kotlinx.serialization.Serializable
internal data class SendTransactionsResponse(
    val transactions: List<JsonElement>,
    val predictedExecutionTimeMs: Long? = null,
)
