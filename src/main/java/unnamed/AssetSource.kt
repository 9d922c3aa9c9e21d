package unnamed

/**
 * Where an asset screen was opened from (Events.AssetScreen.AssetScreenFrom); stored by value
 * under "from" and read back by key.
 */
enum class AssetSource(val value: String) {
    TradeScreen("trade_screen"),
    DeepLink("deep_link");

    val key: String get() = value
}
