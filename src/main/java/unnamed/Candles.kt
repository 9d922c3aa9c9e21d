/*
 * Feed item pairing an optional feed id with one GetCandlesResponse.
 */
package unnamed

data class Candles(
    val feedId: String?,
    val response: GetCandlesResponse,
) : FeedItem
