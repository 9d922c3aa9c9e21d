package com.peldevex.wallet.data.collectibles.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The collection an NFT belongs to. The parcel form (EntityCreator, kind 12) is three strings;
 * no file names them, so they are named after their place.
 */
data class NftCollectionEntity(
    @JvmField val string1: String?,
    @JvmField val string2: String?,
    @JvmField val string3: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string1)
        dest.writeString(string2)
        dest.writeString(string3)
    }
}
