package com.peldevex.dapp.screens.session

import android.os.Parcel
import android.os.Parcelable

/**
 * One account handed to the WalletConnect networks screen (Dispatcher case 6, argument "accounts").
 * The parcel form (EntityCreator, kind 11) is the seven strings in this order.
 */
data class NetworkAccountArg(
    @JvmField val accountId: String?,
    @JvmField val walletId: String?,
    @JvmField val network: String?,
    @JvmField val mode: String?,
    @JvmField val displayAddress: String?,
    @JvmField val publicKey: String?,
    @JvmField val segwitPublicKey: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(walletId)
        dest.writeString(network)
        dest.writeString(mode)
        dest.writeString(displayAddress)
        dest.writeString(publicKey)
        dest.writeString(segwitPublicKey)
    }
}
