/*
 * An ApprovalOutcome carrying the id of a started operation.
 */
package unnamed

data class Started(val operationId: String) : ApprovalOutcome
