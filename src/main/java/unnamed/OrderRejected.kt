/*
 * Carries the status string of a rejected order as an AuthResult.
 */
package unnamed

data class OrderRejected(val status: String) : AuthResult
