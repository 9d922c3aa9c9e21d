/*
 * Immutable snapshot of a candle chart feed: held, emitted and parked candle lists, selection and
 * epoch markers, and poisoned and exhausted flags.
 */
package unnamed

internal data class PerpsChartFeedState(
    val held: List<VisibleCandle>?,
    val emitted: List<VisibleCandle>?,
    val parked: List<VisibleCandle>?,
    val selectionActive: Boolean,
    val staleEpoch: Long?,
    val lastStaleEpoch: Long,
    val poisoned: Boolean,
    val historyExhausted: Boolean,
)
