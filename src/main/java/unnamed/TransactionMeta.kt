/*
 * Serializable transaction metadata: a fee that defaults to zero and an optional JSON error
 * element.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TransactionMeta(
    val fee: Long = 0L,
    val err: JsonElement? = null
) {
    override fun toString(): String = "Meta(fee=$fee, err=$err)"
}
