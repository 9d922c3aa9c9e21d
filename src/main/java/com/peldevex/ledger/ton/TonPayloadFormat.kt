package com.peldevex.ledger.ton

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger
import okio.ByteString
import unnamed.BocReader
import unnamed.ByteString2
import unnamed.ParcelUtils
import unnamed.SendRequest
import unnamed.V5BetaTransfer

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

    /**
     * A jetton transfer (TonLedgerSigner builds it from the message's jetton transfer; JettonTransferCreator reads it):
     * the query id (null for 0), the jetton amount in the jetton's units, the new owner, the response address, the
     * custom payload, the forward amount in nanotons and the forward payload (the comment), both payloads a cell as BoC
     * bytes, and the jetton the TON app knows. The amounts are TL-B coins (NanocoinAmount, out of the
     * build): here the BigInteger they hold. Written in the creator's order; its addresses as workchain and hash.
     */
    data class JettonTransfer(
        val queryId: BigInteger?,
        val jettonAmount: BigInteger,
        val toOwner: SendRequest,
        val responseAddress: SendRequest,
        val customPayload: ByteString?,
        val forwardAmount: BigInteger,
        val forwardPayload: ByteString?,
        val knownJetton: KnownJetton?,
    ) : TonPayloadFormat {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(queryId)
            dest.writeSerializable(jettonAmount)
            for (address in listOf(toOwner, responseAddress)) {
                dest.writeInt(address.workchain)
                dest.writeByteArray(address.hash.toByteArray(false))
            }
            ParcelUtils.writeByteString(dest, customPayload)
            dest.writeSerializable(forwardAmount)
            ParcelUtils.writeByteString(dest, forwardPayload)
            dest.writeInt(if (knownJetton == null) 0 else 1)
            knownJetton?.writeToParcel(dest, flags)
        }

        /** The jetton transfer body, as the key wallet's send lays it out (V5BetaTransfer.jettonTransfer). */
        fun toCell(): ByteString2 = V5BetaTransfer.jettonTransfer(queryId ?: BigInteger.ZERO, jettonAmount, raw(toOwner), raw(responseAddress),
            customPayload?.let(::cell), forwardAmount, forwardPayload?.let(::cell))

        private fun raw(address: SendRequest) = "${address.workchain}:${address.hash.toHex()}"

        private fun cell(boc: ByteString) = BocReader.read(boc.toByteArray())[0] as ByteString2
    }
}
