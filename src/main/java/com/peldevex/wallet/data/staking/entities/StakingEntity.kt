package com.peldevex.wallet.data.staking.entities

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.icu.Coins
import unnamed.StakingProviderType

/**
 * The staking pools known for an account's network, grouped by provider, and what the account
 * holds in each pool (info). The parcel form (ParcelableCreatorDispatcher, kind 3) is the count and
 * each pool group, then the count and each info entry.
 */
data class StakingEntity(
    @JvmField val pools: List<PoolInfoEntity>,
    @JvmField val info: List<StakingInfoEntity>,
) : Parcelable {

    /** Every liquid pool, in provider and pool order. */
    val liquidPools: Lazy<List<PoolEntity>> = lazy {
        pools.flatMap { it.pools }.filter { it.implementation == StakingProviderType.LiquidTF }
    }

    /** The jetton masters of the liquid pools' tokens. */
    val liquidTokenAddresses: Lazy<List<String>> = lazy {
        liquidPools.value.mapNotNull { it.liquidJettonMaster }
    }

    private fun infoOf(pool: PoolEntity): StakingInfoEntity? =
        info.firstOrNull { it.pool.equals(pool.address, ignoreCase = true) }

    /** The staked amount in the pool; zero when the account holds nothing there. */
    fun totalCoins(pool: PoolEntity): Coins = infoOf(pool)?.amount ?: Coins.ZERO

    /** The amount ready to withdraw from the pool. */
    fun unclaimedRewards(pool: PoolEntity): Coins = infoOf(pool)?.readyWithdraw ?: Coins.ZERO

    fun pendingDeposit(pool: PoolEntity): Coins = infoOf(pool)?.pendingDeposit ?: Coins.ZERO

    fun pendingWithdraw(pool: PoolEntity): Coins = infoOf(pool)?.pendingWithdraw ?: Coins.ZERO

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pools.size)
        for (pool in pools) {
            pool.writeToParcel(dest, flags)
        }
        dest.writeInt(info.size)
        for (entry in info) {
            entry.writeToParcel(dest, flags)
        }
    }
}
