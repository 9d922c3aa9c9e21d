package com.peldevex.wallet.data.core

import android.os.Parcel
import android.os.Parcelable

/**
 * How far an item is trusted, as the server words it (NftEntity keeps only [value]). The parcel form
 * (ParcelableCreatorDispatcher, kind 12) is the one non-null string.
 */
data class Trust(
    @JvmField val value: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }
}
