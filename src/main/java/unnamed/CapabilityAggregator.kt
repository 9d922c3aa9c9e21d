package unnamed

import kotlinx.serialization.Serializable

/** An entry of AssetCapabilityAggregators.aggregators; no file names its constants. */
@Serializable
enum class CapabilityAggregator
