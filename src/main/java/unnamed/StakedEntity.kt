/*
 * Immutable holder that pairs a pool with its coin amounts, their fiat counterparts, the pending
 * deposit and withdrawal, an optional liquid-token balance and Long cycle bounds.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.staking.entities.PoolEntity

data class StakedEntity(
    val pool: PoolEntity,
    val balance: Coins,
    val readyWithdraw: Coins,
    val fiatBalance: Coins,
    val fiatReadyWithdraw: Coins,
    val liquidToken: BalanceEntity?,
    val pendingDeposit: Coins,
    val pendingWithdraw: Coins,
    val cycleStart: Long,
    val cycleEnd: Long
) {

    companion object
}
