/*
 * Data value pairing an operation id with an Int text and an optional argument.
 */
package unnamed

data class PerpsOperationFailure(val operationId: String, val text: Int, val textArg: String?)
