package com.peldevex.wallet.data.battery.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The chains on which the battery pays fees (BatteryRepository.fetchGaslessChains). The parcel form
 * (EntityCreator, kind 4) is one string list.
 */
data class GaslessChainsEntity(
    @JvmField val chains: List<String>,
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
        dest.writeStringList(chains)
    }
}
