/*
 * Refusal outcome of an approval, carrying a nullable `text` value and an `orderMissing` flag.
 */
package unnamed

import unnamed.ApprovalOutcome as OnOrder

data class Refused(val text: Int?, val orderMissing: Boolean) : OnOrder
