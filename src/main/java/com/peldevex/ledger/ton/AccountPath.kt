package com.peldevex.ledger.ton

import android.os.Parcel
import android.os.Parcelable

/**
 * The derivation path of a Ledger account (LedgerAccount). The parcel form (EntityCreator2, kind 3)
 * is int, flag, int: the flag comes between the two ints. No file names the fields.
 */
data class AccountPath(
    @JvmField val int1: Int,
    @JvmField val int2: Int,
    @JvmField val flag: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(int1)
        dest.writeInt(if (flag) 1 else 0)
        dest.writeInt(int2)
    }
}
