/*
 * Serializable request that carries transactions and an optional operation ID, written as
 * operation_id; the secondary constructor leaves the ID null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SendTransactionsRequest(
    val transactions: List<TransactionMessage>,
    @SerialName("operation_id")
    val operationId: String? = null) {
    constructor(transactions: ArrayList<TransactionMessage>) : this(transactions, null)
}
