package unnamed

/**
 * Prints as Failed(...) rather than the data class default FailedResult4(...).
 */
data class FailedResult4(val error: ValueHolder3, val transactionId: String?) : ResultType {
    override fun toString(): String = "Failed(error=$error, transactionId=$transactionId)"
}
