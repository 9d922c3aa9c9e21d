package com.peldevex.wallet.data.core.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The other set of messages a send request may carry, used in place of its own messages when the
 * request is resumed. The parcel form (EntityCreator, kind 10) is the count, then each message.
 */
data class MessagesVariantsEntity(
    @JvmField val messages: List<RawMessageEntity>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(messages.size)
        for (message in messages) {
            message.writeToParcel(dest, flags)
        }
    }
}
