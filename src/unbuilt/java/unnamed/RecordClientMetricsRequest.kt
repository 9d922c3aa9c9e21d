package unnamed

import kotlinx.serialization.Serializable

/**
 * metrics has no default, so it must be present when decoding.
 */
@Serializable
data class RecordClientMetricsRequest(
    val metrics: List<Measurement>,
)
