package com.peldevex.ledger.devices

import android.os.Parcel
import android.os.Parcelable

/**
 * The Bluetooth spec of a Ledger device model (DeviceModel's optional last field). The parcel form
 * (EntityCreator2, kind 18) is four strings; no file names them.
 */
data class BluetoothSpec(
    @JvmField val string1: String?,
    @JvmField val string2: String?,
    @JvmField val string3: String?,
    @JvmField val string4: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string1)
        dest.writeString(string2)
        dest.writeString(string3)
        dest.writeString(string4)
    }
}
