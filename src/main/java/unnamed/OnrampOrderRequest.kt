package unnamed

import kotlinx.serialization.Serializable

/**
 * Body that OnrampClient sends; no file reads or builds any of its fields (unknown keys are ignored by ApiSerializer.json).
 */
@Serializable
class OnrampOrderRequest
