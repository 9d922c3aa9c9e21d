/*
 * Writes a flag into the data source's state, and sends an asset_view analytics event tagged with
 * the origin, the asset id and whether the current account is multi-wallet.
 */
package unnamed

class AssetViewAction(private val viewModel: DataSource) {
    suspend operator fun invoke(b: Boolean) {
        viewModel.flagState.update(b)
    }

    suspend fun track() {
        val mode = viewModel.accountSource
            .currentId()
            .run { if (viewModel.isMultiWallet(this)) TransactionMode.Multi else TransactionMode.Single }
        AnalyticsEntries.lazyTracker
        // Throws ClassCastException if the registry instance is not an AnalyticsClient.
        val analytics = BroadcasterDefaults.current().registry.instance as AnalyticsClient
        analytics.tracker.track(
            "asset_view",
            hashMapOf(
                "from" to viewModel.origin.key,
                "asset" to viewModel.assetId,
                "wallet_mode" to mode.key,
            )
        )
    }
}
