package com.peldevex.wallet.data.staking.entities

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.icu.Coins
import java.math.BigDecimal
import unnamed.StakingProviderType

/**
 * One staking pool. The parcel form (EntityCreator, kind 19) is the fields in this order: the
 * provider type by name, the amount as a parcelable, the two decimals serialized, the flags as ints.
 * Readers name address, implementation, cycleStart, cycleEnd and liquidJettonMaster (null for a
 * pool without a liquid token); the other fields are named after their place in the parcel.
 */
data class PoolEntity(
    @JvmField val address: String,
    @JvmField val text: String,
    @JvmField val implementation: StakingProviderType,
    @JvmField val coins: Coins,
    @JvmField val firstDecimal: BigDecimal,
    @JvmField val secondDecimal: BigDecimal,
    @JvmField val flag: Boolean,
    @JvmField val cycleStart: Long,
    @JvmField val cycleEnd: Long,
    @JvmField val liquidJettonMaster: String?,
    @JvmField val lastFlag: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(text)
        dest.writeString(implementation.name)
        dest.writeParcelable(coins, flags)
        dest.writeSerializable(firstDecimal)
        dest.writeSerializable(secondDecimal)
        dest.writeInt(if (flag) 1 else 0)
        dest.writeLong(cycleStart)
        dest.writeLong(cycleEnd)
        dest.writeString(liquidJettonMaster)
        dest.writeInt(if (lastFlag) 1 else 0)
    }
}
