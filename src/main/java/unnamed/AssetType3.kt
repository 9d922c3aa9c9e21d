package unnamed

import kotlinx.serialization.Serializable

/** The type of an asset summary; callers name only `asset`. */
@Serializable
enum class AssetType3 { asset }
