package com.peldevex.wallet.data.collectibles.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * One preview image of an NFT ([url] is read by NftImageUriSupplier). The parcel form
 * (EntityCreator, kind 14) is int, int, string: both ints come before the url. The ints are
 * named after their place (no file names them).
 */
data class NftPreviewEntity(
    @JvmField val int1: Int,
    @JvmField val url: String?,
    @JvmField val int2: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(int1)
        dest.writeInt(int2)
        dest.writeString(url)
    }
}
