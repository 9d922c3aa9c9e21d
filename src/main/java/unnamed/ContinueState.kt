/*
 * Continue command carrying a blocked flag and optional quote receipt time.
 */
package unnamed

internal data class ContinueState(
    val blocked: Boolean,
    val quoteReceivedAt: Long?,
) : SendCmd {
    override fun toString(): String = "Continue(blocked=$blocked, quoteReceivedAt=$quoteReceivedAt)"
}
