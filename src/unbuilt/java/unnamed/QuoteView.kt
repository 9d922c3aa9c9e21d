/*
 * Immutable view state for a quote; getOfferUnlessLoading returns null while loading is true, even
 * when an offer is set.
 */
package unnamed

public data class QuoteView(
    val offer: ContentValue? = null,
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val failed: Boolean = false,
    val offline: Boolean = false,

    val input: Pair<*, *>? = null,
    val rated: Pair<*, *>? = null
) {
    public fun getOfferUnlessLoading(): ContentValue? {
        if (!loading) {
            return offer
        }
        return null
    }
}
