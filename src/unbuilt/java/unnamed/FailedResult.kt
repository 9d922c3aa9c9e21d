package unnamed

/**
 * Prints as Failed(...) rather than the data class default FailedResult(...).
 */
data class FailedResult(val error: ValueHolder3, val transactionId: String?) : ResultType {
    override fun toString(): String = "Failed(error=$error, transactionId=$transactionId)"
}
