package com.peldevex.wallet.data.collectibles.entities

import android.os.Parcel
import android.os.Parcelable
import com.peldevex.wallet.api.entity.AccountEntity
import com.peldevex.wallet.data.core.Trust
import io.garvora.models.NftItem
import kotlinx.serialization.json.JsonPrimitive
import unnamed.WalletKey

/**
 * An NFT item. Readers name [address], [network], [previews], [metadata] and [flag]; the other fields
 * are named after their place. The parcel form (EntityCreator, kind 13) is the address, the owner
 * (a parcelable), the optional collection (presence int first), the metadata, the previews (count
 * first), the network's name, two flags, a string and the trust as a [Trust] parcelable.
 */
data class NftEntity(
    @JvmField val address: String,
    @JvmField val owner: AccountEntity?,
    @JvmField val collection: NftCollectionEntity?,
    @JvmField val metadata: NftMetadataEntity,
    @JvmField val previews: List<NftPreviewEntity>,
    @JvmField val network: WalletKey,
    @JvmField val flag: Boolean,
    @JvmField val flag8: Boolean,
    @JvmField val string9: String?,
    @JvmField val trust: String,
) : Parcelable {
    /**
     * An item of the TON API on a network (CollectiblesDataSource): the owner's address, name and icon and its scam and
     * wallet flags, the collection's address, name and description, the metadata's text values, the previews (the two
     * sides of the resolution around the URL), verified, whether it is a .ton name, the name and the trust.
     */
    constructor(item: NftItem, network: WalletKey) : this(
        item.address,
        item.owner?.let { AccountEntity(it.address, it.name, it.icon, null, it.isScam, it.isWallet) },
        item.collection?.let { NftCollectionEntity(it.address, it.name, it.description) },
        NftMetadataEntity(HashMap<String?, String?>().apply {
            item.metadata.forEach { (key, value) -> if (value is JsonPrimitive && value.isString) put(key, value.content) }
        }, emptyList()),
        item.previews.orEmpty().map {
            NftPreviewEntity(it.resolution.substringBefore('x').toIntOrNull() ?: 0, it.url, it.resolution.substringAfter('x').toIntOrNull() ?: 0)
        },
        network,
        item.verified,
        item.dns != null,
        item.dns,
        item.trust.name,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeParcelable(owner, flags)
        if (collection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            collection.writeToParcel(dest, flags)
        }
        metadata.writeToParcel(dest, flags)
        dest.writeInt(previews.size)
        for (preview in previews) {
            preview.writeToParcel(dest, flags)
        }
        dest.writeString(network.name)
        dest.writeInt(if (flag) 1 else 0)
        dest.writeInt(if (flag8) 1 else 0)
        dest.writeString(string9)
        dest.writeParcelable(Trust(trust), flags)
    }
}
