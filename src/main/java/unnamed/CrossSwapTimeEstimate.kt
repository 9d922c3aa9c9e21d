package unnamed
import kotlinx.serialization.Serializable as RouteTarget

/**
 * Expected duration breakdown in seconds; any field may be null.
 */
@RouteTarget
public data class CrossSwapTimeEstimate(
    val inboundSeconds: Int? = null,
    val swapSeconds: Int? = null,
    val outboundSeconds: Int? = null,
    val totalSeconds: Int? = null,
)
