package com.peldevex.blockchain.model.legacy

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/** What the wallets share; holds the label a wallet is shown with. */
object Wallet {

    /** The name, emoji and colour a wallet is shown with. Its parcel form is name, emoji, colour. */
    class Label(val name: String, val emoji: CharSequence, val color: Int) : Parcelable {

        override fun equals(other: Any?): Boolean =
            other is Label && name == other.name && emoji.toString() == other.emoji.toString() && color == other.color

        override fun hashCode(): Int = (name.hashCode() * 31 + emoji.toString().hashCode()) * 31 + color

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            TextUtils.writeToParcel(emoji, dest, flags)
            dest.writeInt(color)
        }
    }
}
