package unnamed

/** Status of an operation that is blocked. */
data class BlockedOperation(val operationId: String):
    SendStatus {
    /**
     * Prints the shorter name "Blocked" instead of the data-class default.
     */
    override fun toString(): String = "Blocked(operationId=$operationId)"
}
