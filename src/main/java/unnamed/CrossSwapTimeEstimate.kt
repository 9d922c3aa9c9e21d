package unnamed
import kotlinx.serialization.Serializable

/**
 * Expected duration breakdown in seconds; any field may be null.
 */
@Serializable
public data class CrossSwapTimeEstimate(
    val inboundSeconds: Int? = null,
    val swapSeconds: Int? = null,
    val outboundSeconds: Int? = null,
    val totalSeconds: Int? = null,
)
