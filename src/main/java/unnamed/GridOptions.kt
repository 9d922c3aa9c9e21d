package unnamed
import kotlinx.serialization.Serializable

/**
 * Grid configuration for chart grid lines.
 */
@Serializable
data class GridOptions(
	val vertLines: GridLineOptions? = null,
	val horzLines: GridLineOptions? = null,
)
