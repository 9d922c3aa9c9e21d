package unnamed

import kotlinx.serialization.Serializable

/**
 * Response body that OnrampClient decodes; no file reads or builds any of its fields (unknown keys are ignored by ApiSerializer.json).
 */
@Serializable
class OnrampQuoteResponse
