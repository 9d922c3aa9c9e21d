package com.peldevex.wallet.api.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * An extra pattern the QR scanner accepts (ConfigEntity.qrScannerExtends). The parcel form
 * (EntityCreator, kind 24) is an int and two strings; only [pattern] is read by name, the others
 * are named after their place.
 */
data class QRScannerExtendsEntity(
    @JvmField val int1: Int,
    @JvmField val pattern: String,
    @JvmField val string3: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(int1)
        dest.writeString(pattern)
        dest.writeString(string3)
    }
}
