package com.peldevex.wallet.api.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * An account as an NFT's owner (NftEntity) and an account's details (AccountDetailsEntity) carry it.
 * The parcel form (EntityCreator2, kind 2) is three strings, a Uri and two flags; no file names them,
 * so they are named after their place.
 */
data class AccountEntity(
    @JvmField val string1: String?,
    @JvmField val string2: String?,
    @JvmField val string3: String?,
    @JvmField val uri4: Uri?,
    @JvmField val flag5: Boolean,
    @JvmField val flag6: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string1)
        dest.writeString(string2)
        dest.writeString(string3)
        dest.writeParcelable(uri4, flags)
        dest.writeInt(if (flag5) 1 else 0)
        dest.writeInt(if (flag6) 1 else 0)
    }
}
