package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** An NFT item as the TON API gives it: address, index, owner, collection, metadata, previews, its .ton name and trust. */
@Serializable
data class NftItem(
    @SerialName(value = "address") val address: String,
    @SerialName(value = "index") val index: Long,
    @SerialName(value = "verified") val verified: Boolean,
    @SerialName(value = "metadata") val metadata: Map<String, JsonElement>,
    @SerialName(value = "trust") val trust: TrustType,
    @SerialName(value = "owner") val owner: AccountAddress? = null,
    @SerialName(value = "collection") val collection: NftItemCollection? = null,
    @SerialName(value = "previews") val previews: List<ImagePreview>? = null,
    @SerialName(value = "dns") val dns: String? = null,
)

/** The collection of an NFT item. */
@Serializable
data class NftItemCollection(
    @SerialName(value = "address") val address: String,
    @SerialName(value = "name") val name: String,
    @SerialName(value = "description") val description: String,
)

/** A preview image: its resolution ("100x100") and URL. */
@Serializable
data class ImagePreview(
    @SerialName(value = "resolution") val resolution: String,
    @SerialName(value = "url") val url: String,
)

/** How far an item is trusted. */
@Serializable
enum class TrustType { whitelist, graylist, blacklist, none }
