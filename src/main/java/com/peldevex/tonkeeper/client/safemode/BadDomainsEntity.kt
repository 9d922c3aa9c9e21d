package com.peldevex.tonkeeper.client.safemode

import android.os.Parcel
import android.os.Parcelable

/**
 * The domains that safe mode marks as bad. The parcel form (EntityCreator2, kind 12) is the
 * string array.
 */
class BadDomainsEntity(
    @JvmField val domains: Array<String>,
) : Parcelable {

    /** The parcel form as bytes, for the disk cache. */
    fun marshall(): ByteArray {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(domains)
    }
}
