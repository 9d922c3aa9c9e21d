package com.peldevex.wallet.data.swap.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * An asset the swap offers, as its list gives it (SwapAssetJsonParser). The parcel form
 * (ParcelableCreatorDispatcher, kind 5) is the address, the decimals, the image, the name and
 * the symbol.
 */
data class SwapAssetEntity(
    @JvmField val decimals: Int,
    @JvmField val address: String,
    @JvmField val image: String?,
    @JvmField val name: String?,
    @JvmField val symbol: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeInt(decimals)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(symbol)
    }
}
