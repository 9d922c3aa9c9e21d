package com.peldevex.wallet.data.purchase.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A country of the purchase data (PurchaseDataEntity's first list). The parcel form (EntityCreator,
 * kind 22) is two strings and a string list; no file names them, so they are named after their place.
 */
data class PurchaseCountryEntity(
    @JvmField val string1: String?,
    @JvmField val string2: String?,
    @JvmField val strings3: List<String>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string1)
        dest.writeString(string2)
        dest.writeStringList(strings3)
    }
}
