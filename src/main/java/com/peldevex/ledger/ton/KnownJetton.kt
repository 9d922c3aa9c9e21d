package com.peldevex.ledger.ton

import android.os.Parcel
import android.os.Parcelable

/**
 * A jetton the Ledger TON app knows, by its index (TonLedgerSigner: `TonJettons.indexOfVersion`)
 * and a second number (0 there; no file names it). The parcel form (EntityCreator, kind 7) is the two ints.
 */
data class KnownJetton(
    @JvmField val jettonId: Int,
    @JvmField val int2: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(jettonId)
        dest.writeInt(int2)
    }
}
