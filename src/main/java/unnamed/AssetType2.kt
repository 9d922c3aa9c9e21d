package unnamed

import kotlinx.serialization.Serializable

/** Which assets the extended crypto list shows (ExtendedCryptoList.filter); only the constants callers name. */
@Serializable
enum class AssetType2 {
    All,
    StablecoinRoot,
}
