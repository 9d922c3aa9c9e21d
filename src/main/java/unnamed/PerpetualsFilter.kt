package unnamed

/** The asset type the search shows: all assets, or perpetuals only (SearchFragment's "initial_asset_type"). */
enum class PerpetualsFilter { ALL, PERPETUALS }
