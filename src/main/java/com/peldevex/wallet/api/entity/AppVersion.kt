package com.peldevex.wallet.api.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A version of the app as the config names it (ConfigEntity.apkVersion). The parcel form
 * (EntityCreator2, kind 10) is the one string.
 */
data class AppVersion(
    @JvmField val value: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }
}
