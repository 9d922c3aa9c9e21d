/*
 * Holds a network name and a list tab key, either of which may be null.
 */
package unnamed

data class ShelfSelection(val networkName: String?, val tabKey: MarketListKey?)
