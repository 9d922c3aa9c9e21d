package unnamed

/** The order of the search's results (SearchFragment's initial sort). */
enum class MarketSortOrder { MARKET_CAP, VOLUME, GAINERS, LOSERS }
