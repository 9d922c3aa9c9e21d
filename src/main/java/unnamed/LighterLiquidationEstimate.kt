/*
 * Immutable value holding an optional price, an immediate-risk flag and an optional unavailable
 * reason.
 */
package unnamed

data class LighterLiquidationEstimate(
    val price: Double?,
    val isImmediateRisk: Boolean,
    val unavailableReason: TriggerType2?,
)
