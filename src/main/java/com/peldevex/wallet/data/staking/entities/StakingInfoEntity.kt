package com.peldevex.wallet.data.staking.entities

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.icu.Coins

/**
 * What an account holds in one staking pool: the pool's address, the staked amount, the deposit
 * and the withdrawal still pending, and the amount ready to withdraw. The parcel form
 * (ParcelableCreatorDispatcher, kind 4) is the pool, then the four amounts in this order.
 */
data class StakingInfoEntity(
    @JvmField val pool: String,
    @JvmField val amount: Coins,
    @JvmField val pendingDeposit: Coins,
    @JvmField val pendingWithdraw: Coins,
    @JvmField val readyWithdraw: Coins,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pool)
        dest.writeParcelable(amount, flags)
        dest.writeParcelable(pendingDeposit, flags)
        dest.writeParcelable(pendingWithdraw, flags)
        dest.writeParcelable(readyWithdraw, flags)
    }
}
