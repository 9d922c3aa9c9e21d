package com.peldevex.wallet.api.entity.value

import android.os.Parcel
import android.os.Parcelable

/**
 * A point in time of the event history (an event's timestamp, the bounds of a page request). The
 * parcel holds the long; its creator is ParcelableCreatorDispatcher case 8, not in the build yet.
 */
data class Timestamp(@JvmField val value: Long) : Parcelable, Comparable<Timestamp> {
    override fun compareTo(other: Timestamp): Int = value.compareTo(other.value)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(value)
    }
}
