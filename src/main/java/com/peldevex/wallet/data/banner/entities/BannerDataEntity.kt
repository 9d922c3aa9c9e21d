package com.peldevex.wallet.data.banner.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The banners loaded for an account (SuspendTask 17). The parcel form (EntityCreator2, kind 14)
 * is the count, then each banner as a parcelable with its class name.
 */
data class BannerDataEntity(
    @JvmField val banners: List<Parcelable>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(banners.size)
        for (banner in banners) {
            dest.writeParcelable(banner, flags)
        }
    }
}
