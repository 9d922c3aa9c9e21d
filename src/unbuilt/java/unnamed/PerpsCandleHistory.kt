/*
 * Pairs a list of candles with a map of volumes keyed by Long.
 */
package unnamed

data class PerpsCandleHistory(val candles: List<PerpsMarketCandle>, val volumes: Map<Long, Double>)
