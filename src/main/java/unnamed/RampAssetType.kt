package unnamed

import kotlinx.serialization.Serializable

/** How a ramp layout's asset is paid for: with fiat (cash methods) or with other crypto. */
@Serializable
enum class RampAssetType {
    fiat, crypto
}
