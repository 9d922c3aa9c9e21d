/*
 * Optional auto-close draft target together with a replace flag.
 */
package unnamed

internal data class ReviewAutoCloseResult(
    val target: PerpsAutoCloseDraft.Target?,
    val replace: Boolean,
)
