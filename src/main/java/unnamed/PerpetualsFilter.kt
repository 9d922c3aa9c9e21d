package unnamed

/**
 * The asset type the search shows (SearchFragment's "initial_asset_type"), in the order LayoutHelpers.toAssetType
 * maps it to the API's AssetType by ordinal: all assets, tokens, commodities, stocks, ETFs, or perpetuals only.
 */
enum class PerpetualsFilter { ALL, TOKENS, COMMODITIES, STOCKS, ETFS, PERPETUALS }
