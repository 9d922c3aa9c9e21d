package unnamed

/** The filters SearchFragment opens the search with (from its arguments); null: none given. */
data class SearchInitialFilters(
    val sort: MarketSortOrder?,
    val network: Chains?,
    val assetType: PerpetualsFilter?,
)
