package unnamed

/** The names SearchFragment's "initial_sort" argument takes; each maps to a [MarketSortOrder]. */
enum class SortArgument { CAP, VOLUME, GAINERS, LOSERS }
