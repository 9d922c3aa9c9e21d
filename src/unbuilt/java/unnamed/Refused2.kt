/*
 * Result status carrying a refusal reason and a string code.
 */
package unnamed

data class Refused(
    val reason: RefusalReason,
    val code: String,
) : ResultStatus
