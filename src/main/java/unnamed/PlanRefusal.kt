/*
 * Pairs a refusal's failure message with the AutoCloseables it left stale.
 */
package unnamed

internal data class PlanRefusal(
    val failure: MessageSource,
    val staleAutoClose: Set<AutoCloseable>,
)
