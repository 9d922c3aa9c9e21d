/*
 * Bundles a trading screen with its receipt time and nullable server time.
 */
package unnamed

internal data class PerpsTradingSnapshot(
    val screen: TradingScreen,
    val integrator: TimingConfig2,
    val receivedAtMs: Long,
    val serverTimeMs: Long?,
)
