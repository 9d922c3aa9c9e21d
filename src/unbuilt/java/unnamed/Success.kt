/*
 * Data result carrying a topic and a reason, with generated equality over both.
 */
package unnamed

data class Success(val topic: String, val reason: String) : OperationResult()
