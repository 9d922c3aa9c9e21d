/*
 * A MessageSource variant that carries the ErrorInfo from a failed load.
 */
package unnamed

data class Load(
    val error: ErrorInfo
) : MessageSource
