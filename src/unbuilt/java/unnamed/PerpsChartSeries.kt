package unnamed

/**
 * Candles of a Perps chart with an optional [staleEpoch].
 */
internal data class PerpsChartSeries(
    val candles: List<MStockChart>,
    val staleEpoch: Long?,
)
