package com.peldevex.wallet.data.dapps.entities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A dApp the wallet knows: its url, name and icon (DappActionFunction, WalletTaskCoroutine2).
 * The parcel form (EntityCreator2, kind 8) is the url as a parcelable, the two strings and a
 * flag, which no file names.
 */
data class AppEntity(
    @JvmField val url: Uri,
    @JvmField val name: String?,
    @JvmField val iconUrl: String?,
    @JvmField val flag4: Boolean,
) : Parcelable {

    /** The host of the app's url. */
    val host: String? get() = url.host

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(url, flags)
        dest.writeString(name)
        dest.writeString(iconUrl)
        dest.writeInt(if (flag4) 1 else 0)
    }
}
