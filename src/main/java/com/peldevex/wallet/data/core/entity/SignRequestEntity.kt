package com.peldevex.wallet.data.core.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import unnamed.WalletKey

/**
 * A TON Connect send request: the link it came from, its from and source fields, its deadline in
 * seconds (0 for none), its messages, the network, the message variants, and the network number
 * as given. The parcel form (ParcelableCreatorDispatcher, kind 2) is the fields in this order,
 * each nullable number and the variants behind a presence int.
 */
data class SignRequestEntity(
    @JvmField val uri: Uri?,
    @JvmField val from: String?,
    @JvmField val source: String?,
    @JvmField val validUntil: Long,
    @JvmField val messages: List<RawMessageEntity>,
    @JvmField val network: WalletKey,
    @JvmField val variants: MessagesVariantsEntity? = null,
    @JvmField val firstOptional: Int? = null,
    @JvmField val flag: Boolean = false,
    @JvmField val networkId: Int? = null,
) : Parcelable {
    /** The form SignRequestParser calls: mask marks the arguments left at their defaults. */
    constructor(
        uri: Uri?, from: String?, source: String?, validUntil: Long, messages: List<RawMessageEntity>, network: WalletKey,
        variants: MessagesVariantsEntity?, firstOptional: Int?, flag: Boolean, networkId: Int?, mask: Int,
    ) : this(
        uri, from, source, validUntil, messages, network, variants,
        if (mask and 128 != 0) null else firstOptional, if (mask and 256 != 0) false else flag, networkId,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeString(from)
        dest.writeString(source)
        dest.writeLong(validUntil)
        dest.writeInt(messages.size)
        for (message in messages) {
            message.writeToParcel(dest, flags)
        }
        dest.writeString(network.name)
        if (variants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            variants.writeToParcel(dest, flags)
        }
        if (firstOptional == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(firstOptional)
        }
        dest.writeInt(if (flag) 1 else 0)
        if (networkId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(networkId)
        }
    }
}
