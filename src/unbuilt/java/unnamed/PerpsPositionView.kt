/*
 * Pairs a section source with a position card that may be null.
 */
package unnamed

data class PerpsPositionView(
    val section: Source,
    val card: PerpsPositionCardUi?,
)
