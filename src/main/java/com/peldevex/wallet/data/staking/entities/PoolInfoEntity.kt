package com.peldevex.wallet.data.staking.entities

import android.os.Parcel
import android.os.Parcelable
import unnamed.StakingProviderType

/**
 * The pools of one staking provider and the provider's details. The parcel form (EntityCreator,
 * kind 20) is the provider type by name, the count, each pool, then the details (always present).
 */
data class PoolInfoEntity(
    @JvmField val implementation: StakingProviderType,
    @JvmField val pools: List<PoolEntity>,
    @JvmField val details: PoolDetailsEntity,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(implementation.name)
        dest.writeInt(pools.size)
        for (pool in pools) {
            pool.writeToParcel(dest, flags)
        }
        details.writeToParcel(dest, flags)
    }
}
