/*
 * Holds one staking reward: its timestamp in seconds, coin amount and an optional APY.
 */
package unnamed

import com.peldevex.icu.Coins
import java.math.BigDecimal

data class StakingRewardEntity(
    val id: String,
    val timestampSeconds: Long,
    val amount: Coins,
    val apyPercent: BigDecimal?,
)
