package com.peldevex.wallet.data.dapps.entities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.peldevex.security.CryptoBox
import unnamed.TxSource
import unnamed.WalletKey

/**
 * A wallet's connection to a dApp (CoroutineTaskDispatcher 6 builds it from a stored record).
 * The parcel form (EntityCreator2, kind 7) is the fields in this order, the enums by name.
 */
data class AppConnectEntity(
    @JvmField val accountId: String,
    @JvmField val network: WalletKey,
    @JvmField val clientId: String?,
    @JvmField val type: TxSource,
    @JvmField val appUrl: Uri,
    @JvmField val keyPair: CryptoBox.KeyPair,
    @JvmField val timestamp: Long,
    @JvmField val pushEnabled: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountId)
        dest.writeString(network.name)
        dest.writeString(clientId)
        dest.writeString(type.name)
        dest.writeParcelable(appUrl, flags)
        dest.writeParcelable(keyPair, flags)
        dest.writeLong(timestamp)
        dest.writeInt(if (pushEnabled) 1 else 0)
    }
}
