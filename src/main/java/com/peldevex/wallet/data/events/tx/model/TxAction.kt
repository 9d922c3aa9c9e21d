package com.peldevex.wallet.data.events.tx.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.Outcome

/**
 * One action of a history event and how it ended. The parcel layout is the one its creator reads
 * (ParcelableCreatorDispatcher case 13, not in the build yet, so no CREATOR here): the body, the outcome's name, a flag.
 */
data class TxAction(
    @JvmField val body: TxActionBody,
    @JvmField val status: Outcome,
    @JvmField val flag: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        body.writeToParcel(dest, flags)
        dest.writeString(status.name)
        dest.writeInt(if (flag) 1 else 0)
    }
}
