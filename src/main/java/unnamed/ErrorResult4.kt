/*
 * Session error wrapping a throwable, printed as Error(cause=...) by toString.
 */
package unnamed

internal data class ErrorResult4(
    val cause: Throwable,
) : SessionErrorInfo {
    override fun toString(): String = "Error(cause=$cause)"
}
