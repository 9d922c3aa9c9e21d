package com.peldevex.security

import android.os.Parcel
import android.os.Parcelable

/** Box (X25519) key material. */
object CryptoBox {
    /** A box key pair; the parcel holds the public key, then the secret key. */
    class KeyPair(@JvmField val publicKey: ByteArray, @JvmField val secretKey: ByteArray) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeByteArray(publicKey)
            dest.writeByteArray(secretKey)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<KeyPair> = object : Parcelable.Creator<KeyPair> {
                override fun createFromParcel(parcel: Parcel): KeyPair = KeyPair(parcel.createByteArray()!!, parcel.createByteArray()!!)

                override fun newArray(size: Int): Array<KeyPair?> = arrayOfNulls(size)
            }
        }
    }
}
