package unnamed
import kotlinx.serialization.Serializable as Serializable2

/**
 * Grid configuration for chart grid lines.
 */
@Serializable2
data class GridOptions(
	val vertLines: GridLineOptions? = null,
	val horzLines: GridLineOptions? = null,
)
