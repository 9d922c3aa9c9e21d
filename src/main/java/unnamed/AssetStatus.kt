package unnamed

import kotlinx.serialization.Serializable

/** An asset's verification, as the asset rows switch on it. */
@Serializable
enum class AssetStatus { trusted, whitelist, none, unknown, blacklist }
