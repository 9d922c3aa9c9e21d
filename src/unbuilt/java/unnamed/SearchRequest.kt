/*
 * Bundles every search parameter, from sort and query to filters and currency, into one value.
 */
package unnamed

data class SearchRequest(
    val sort: SortOption,
    val query: String,
    val network: Chains?,
    val perps: Boolean,
    val type: PerpetualsFilter,
    val filter: SearchFilter,
    val currency: String,
    val verifiedOnly: Boolean,
)
