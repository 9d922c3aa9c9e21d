package com.peldevex.ledger.ton

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger

/**
 * The payload of a TON transfer as the Ledger TON app reads it (TonLedgerSigner, CommentCreator); parcelled
 * inside a Transaction (ParcelableCreatorDispatcher reads it with readParcelable).
 */
sealed interface TonPayloadFormat : Parcelable {
    /** A text comment. */
    data class Comment(val text: String) : TonPayloadFormat {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        companion object {
            @JvmField val CREATOR = CommentCreator()
        }
    }

    /** A change of a DNS record: the query id (Java-serialized, as ChangeDNSRecordCreator reads it) and the record. */
    data class ChangeDNSRecord(val queryId: BigInteger?, val record: DNSRecord) : TonPayloadFormat {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(queryId)
            dest.writeParcelable(record, flags)
        }

        companion object {
            @JvmField val CREATOR = ChangeDNSRecordCreator()
        }
    }
}
