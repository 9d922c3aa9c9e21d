package com.peldevex.wallet.data.rates.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * How a rate moved over 24 hours, 7 days and 30 days, as the server words it ("" when unknown).
 * The parcel form (EntityCreator, kind 25) is the three strings in this order.
 */
data class RateDiffEntity(
    @JvmField val diff24h: String,
    @JvmField val diff7d: String,
    @JvmField val diff30d: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(diff24h)
        dest.writeString(diff7d)
        dest.writeString(diff30d)
    }
}
