package com.peldevex.wallet.api.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One block explorer of the app's config (ConfigEntity.explorers). No file reads its fields, so
 * they are named after their place in the parcel form (EntityCreator, kind 2): five strings.
 */
data class ExplorerEntity(
    @JvmField val string1: String?,
    @JvmField val string2: String?,
    @JvmField val string3: String?,
    @JvmField val string4: String?,
    @JvmField val string5: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string1)
        dest.writeString(string2)
        dest.writeString(string3)
        dest.writeString(string4)
        dest.writeString(string5)
    }
}
