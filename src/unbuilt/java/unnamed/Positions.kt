/*
 * Immutable record of visible and hidden positions, their limit, total format and staleness flag.
 */
package unnamed

data class Positions(
    val positions: List<Any>,
    val hiddenPositions: List<Any>,
    val limit: PositionLimit,
    val totalFormat: String,
    val isStale: Boolean
) : PositionsBase
