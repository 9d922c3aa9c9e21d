/*
 * Immutable value pairing a numeric error code with its message text.
 */
package unnamed

public data class Error(
    public val code: Int,
    public val message: String
)
