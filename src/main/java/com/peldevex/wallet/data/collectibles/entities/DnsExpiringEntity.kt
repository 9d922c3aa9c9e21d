package com.peldevex.wallet.data.collectibles.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A DNS name that expires soon (CollectiblesDataSource.getDnsExpiringItems): when it expires, in
 * seconds, its name and its NFT, if the server gave one. The parcel form (EntityCreator, kind 1) is
 * the long, the string and the optional NFT (presence int first).
 */
data class DnsExpiringEntity(
    @JvmField val expiringAt: Long,
    @JvmField val name: String?,
    @JvmField val nft: NftEntity?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(expiringAt)
        dest.writeString(name)
        if (nft == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nft.writeToParcel(dest, flags)
        }
    }
}
