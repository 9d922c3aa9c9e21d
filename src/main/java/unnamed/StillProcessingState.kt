/*
 * Immutable value carrying a transaction id and a pollsUntil count, printed as StillProcessing.
 */
package unnamed

data class StillProcessingState(
    val transactionId: String,
    val pollsUntil: Long
) : Command {
    override fun toString(): String = "StillProcessing(transactionId=$transactionId, pollsUntil=$pollsUntil)"
}
