package unnamed

import kotlinx.serialization.Serializable

/** AssetCapabilityDetails.onramp/offramp; no file reads a field of it. */
@Serializable
class RampCapability
