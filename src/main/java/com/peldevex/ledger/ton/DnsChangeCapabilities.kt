package com.peldevex.ledger.ton

import android.os.Parcel
import android.os.Parcelable

/**
 * The capabilities of a DNS wallet record change (DNSWalletRecord). The parcel form
 * (EntityCreator, kind 0) is one flag as an int, which no file names.
 */
data class DnsChangeCapabilities(
    @JvmField val flag1: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (flag1) 1 else 0)
    }
}
