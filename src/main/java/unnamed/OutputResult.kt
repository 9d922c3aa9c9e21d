/*
 * Wraps one result value of any type, which may be null.
 */
package unnamed

data class OutputResult(
    val result: Any?,
)
