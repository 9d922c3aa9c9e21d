package unnamed

/**
 * One page of Catalog search/load-more response.
 *
 * @param rows loaded catalog rows
 * @param nextCursor cursor for the following page, or null
 * @param availableNetworks networks available for the current search
 */
internal data class CatalogSearchPage(
    val rows: ArrayList<Any>,
    val nextCursor: String?,
    val availableNetworks: List<Any>?,
)
