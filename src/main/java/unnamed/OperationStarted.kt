/*
 * Status value carrying an operation id, printed as Started(operationId=...).
 */
package unnamed

data class OperationStarted(val operationId: String) : SendStatus {
    override fun toString(): String = "Started(operationId=$operationId)"
}
