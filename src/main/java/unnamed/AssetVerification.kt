package unnamed

import kotlinx.serialization.Serializable

/** AssetInfo.verification (wallet API); no file names its constants. */
@Serializable
enum class AssetVerification
