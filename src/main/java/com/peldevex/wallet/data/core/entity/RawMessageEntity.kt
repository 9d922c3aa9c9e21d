package com.peldevex.wallet.data.core.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger

/**
 * One message of a TON Connect send request: the destination, the amount in nanotons, and the
 * base64 state init and payload when given. The parcel form (EntityCreator, kind 28) is the
 * fields in this order, the amount serialized, the flag as an int.
 */
data class RawMessageEntity(
    @JvmField val address: String,
    @JvmField val amount: BigInteger,
    @JvmField val stateInit: String?,
    @JvmField val payload: String?,
    @JvmField val validUntil: Boolean,
) : Parcelable {

    /** A message with neither a state init nor a payload. */
    val isPlain: Boolean get() = stateInit == null && payload == null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeSerializable(amount)
        dest.writeString(stateInit)
        dest.writeString(payload)
        dest.writeInt(if (validUntil) 1 else 0)
    }
}
