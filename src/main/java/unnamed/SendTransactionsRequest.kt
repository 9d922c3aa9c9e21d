package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SendTransactionsRequest(
    val transactions: List<TransactionMessage>,
    val operationId: String? = null) {
    /**
     * This constructor lets callers with no operation id leave it null.
     */
    constructor(transactions: ArrayList<TransactionMessage>) : this(transactions, null)
}
