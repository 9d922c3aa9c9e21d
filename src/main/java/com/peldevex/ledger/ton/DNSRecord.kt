package com.peldevex.ledger.ton

import android.os.Parcel
import android.os.Parcelable
import okio.ByteString
import unnamed.ParcelUtils

/** The record of a DNS record change (TonPayloadFormat.ChangeDNSRecord), parcelled by its own creator. */
sealed interface DNSRecord : Parcelable {
    /** A record the app knows no form for: its key and its value cell, if any (UnknownRecordCreator). */
    class Unknown(val key: ByteArray, val value: ByteString?) : DNSRecord {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeByteArray(key)
            ParcelUtils.writeByteString(dest, value)
        }

        companion object {
            @JvmField val CREATOR = UnknownRecordCreator()
        }
    }
}
