package com.peldevex.ledger.ton

import android.os.Parcel
import android.os.Parcelable
import okio.ByteString
import unnamed.ParcelUtils

/** The custom payload of a jetton burn, bytes or a cell (JettonBurnCreator reads it with readParcelable). */
sealed interface JettonBurnCustomPayload : Parcelable {
    /** Raw bytes, which may be absent (ByteArrayPayloadCreator). */
    class ByteArrayPayload(val bytes: ByteArray?) : JettonBurnCustomPayload {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeByteArray(bytes)
        }

        companion object {
            @JvmField val CREATOR = ByteArrayPayloadCreator()
        }
    }

    /** A cell as BoC bytes, which must be present (CellPayloadCreator). */
    class CellPayload(val cell: ByteString) : JettonBurnCustomPayload {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelUtils.writeByteString(dest, cell)
        }

        companion object {
            @JvmField val CREATOR = CellPayloadCreator()
        }
    }
}
