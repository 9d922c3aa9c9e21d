package com.peldevex.wallet.data.contacts.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A saved contact (SendContactsViewModel, EditContactViewModel). The parcel form
 * (EntityCreator2, kind 24) is a long, two strings, a long and a flag; no file names them.
 */
data class ContactEntity(
    @JvmField val long1: Long,
    @JvmField val string2: String?,
    @JvmField val string3: String?,
    @JvmField val long4: Long,
    @JvmField val flag5: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(long1)
        dest.writeString(string2)
        dest.writeString(string3)
        dest.writeLong(long4)
        dest.writeInt(if (flag5) 1 else 0)
    }
}
