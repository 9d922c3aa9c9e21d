package com.peldevex.wallet.data.battery.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A battery package of the battery config. The parcel form (EntityCreator2, kind 16) is two
 * strings and an int; no file names them.
 */
data class BatteryPackageEntity(
    @JvmField val string1: String?,
    @JvmField val string2: String?,
    @JvmField val int3: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string1)
        dest.writeString(string2)
        dest.writeInt(int3)
    }
}
