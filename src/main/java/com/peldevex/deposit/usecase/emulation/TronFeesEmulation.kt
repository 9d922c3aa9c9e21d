package com.peldevex.deposit.usecase.emulation

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.icu.Coins

/**
 * The fees an emulated Tron transfer costs. The parcel form (ParcelableCreatorDispatcher, kind 11)
 * is two amounts and an optional int (presence int first); no file names them.
 */
data class TronFeesEmulation(
    @JvmField val coins1: Coins?,
    @JvmField val coins2: Coins?,
    @JvmField val int3: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(coins1, flags)
        dest.writeParcelable(coins2, flags)
        if (int3 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(int3)
        }
    }
}
