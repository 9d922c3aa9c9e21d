/*
 * Groups the inputs prepared for one perps trade, including signing credentials, payload, snapshot
 * time in milliseconds and mark price.
 */
package unnamed

import java.math.BigDecimal

data class PerpsPlannedTrade(
    val request: CloseIntent,
    val credentials: LighterSigningCredentials,
    val intent: TxPayload,
    val rules: AccountState2,
    val context: OrderContext,
    val plan: Measure,
    val integrator: TimingConfig2,
    val snapshotAtMs: Long,
    val markPrice: BigDecimal,
)
