package com.peldevex.wallet.api.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.SizeCategory

/**
 * One in-app purchase package of the config (ConfigEntity.iapPackages). No file reads its
 * fields; the parcel form (EntityCreator, kind 5) is the size's name, a double and a string.
 */
data class IAPPackageEntity(
    @JvmField val sizeCategory: SizeCategory,
    @JvmField val double2: Double,
    @JvmField val string3: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sizeCategory.name)
        dest.writeDouble(double2)
        dest.writeString(string3)
    }
}
