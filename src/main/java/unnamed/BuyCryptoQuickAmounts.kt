/*
 * Holds quick-pick items, an optional maximum and a loading flag.
 */
package unnamed

data class BuyCryptoQuickAmounts
    (val items: List<Any?>, val max: String?, val loading: Boolean)
