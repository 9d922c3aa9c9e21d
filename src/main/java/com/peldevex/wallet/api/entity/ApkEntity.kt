package com.peldevex.wallet.api.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The app's APK download the config offers (ConfigUrlProvider): its URL and version. The parcel
 * form (EntityCreator2, kind 6) is the URL, then the version.
 */
data class ApkEntity(
    @JvmField val url: String,
    @JvmField val version: AppVersion,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        version.writeToParcel(dest, flags)
    }
}
