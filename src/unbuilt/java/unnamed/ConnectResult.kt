/*
 * Holds a connect plan, an optional next plan and an optional failure.
 */
package unnamed

data class ConnectResult(
    val plan: ConnectPlan,
    val nextPlan: ConnectPlan? = null,
    val throwable: Throwable? = null,
)
