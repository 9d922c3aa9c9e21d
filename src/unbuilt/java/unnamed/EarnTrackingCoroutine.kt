/*
 * Builds a coroutine body that logs an Earn entry view for one section, at most once for each
 * category in the shared tracked set. Adding to the set succeeds only the first time, so later
 * runs with the same set skip logging. Data is read once from the view model's current flow values
 * rather than collected.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Logs the entry view of an Earn section once per category while the section has items.
// kind 0 logs "Your Vaults", any other kind logs "Featured".
fun earnEntryViewEffect(
    tracked: MutableSet<EarnCategory>,
    viewModel: EarnViewModel,
    itemCount: ItemCountHolder,
    kind: Byte,
): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0.toByte() -> {
            if (itemCount.count() > 0) {
                val category = EarnCategory.EarnYourVaults
                // The category is marked before the wallet and data checks. If no wallet or loaded
                // positions are present on this run, later runs using the same set will not log it
                // either.
                if (tracked.add(category)) {
                    val wallet = viewModel.selectedWallet.value
                    if (wallet != null) {
                        val walletId = wallet.walletId
                        if (walletId != null) {
                            // Only positions loaded for the selected wallet count.
                            val result = viewModel.walletPositions.value
                                ?.takeIf { it.first == walletId }
                                ?.second
                            // Any result that is not VaultPositionsLoaded ends the run without a
                            // log.
                            val loaded = result as? VaultPositionsLoaded
                            if (loaded != null) {
                                val positions = loaded.data
                                val count = positions.items.size
                                val totalValue = positions.totalValue.toDouble()
                                (AnalyticsTracker2.serializer.events.earn as EarnAnalytics)
                                    .logEntryView(category, count, totalValue, null)
                            }
                        }
                    }
                }
            }
        }
        else -> {
            // The featured branch needs no wallet; it logs only the vault count and passes no
            // total value.
            if (itemCount.count() > 0) {
                val category = EarnCategory.EarnFeatured
                if (tracked.add(category)) {
                    val vaults = viewModel.featuredVaults.value
                    // A null featured list skips the log, yet the category stays in the tracked
                    // set.
                    if (vaults != null) {
                        val count = vaults.size
                        (AnalyticsTracker2.serializer.events.earn as EarnAnalytics)
                            .logEntryView(category, count, null, null)
                    }
                }
            }
        }
    }
}
