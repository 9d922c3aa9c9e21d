package com.peldevex.wallet.data.battery.entity

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.icu.Coins
import java.math.BigDecimal

/**
 * A wallet's battery balance and its reserved part (FetchBatteryBalanceJob), in battery units.
 * The parcel form (EntityCreator2, kind 15) is both amounts as parcelables. Equality is identity,
 * so that a real zero balance is told from Empty (WalletSuspendTask).
 */
class BatteryBalanceEntity(
    @JvmField val balance: Coins,
    @JvmField val reserved: Coins,
) : Parcelable {

    /** The parcel form as bytes, for the disk cache. */
    fun marshall(): ByteArray {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(balance, flags)
        dest.writeParcelable(reserved, flags)
    }

    companion object {
        /** No balance known: both amounts zero, in the units FetchBatteryBalanceJob parses. */
        @JvmField val Empty = BatteryBalanceEntity(Coins(20, BigDecimal.ZERO), Coins(20, BigDecimal.ZERO))

        @JvmField val EMPTY = Empty
    }
}
