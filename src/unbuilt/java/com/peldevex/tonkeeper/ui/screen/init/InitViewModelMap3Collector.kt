/*
 * Replaces a null wallet-kind item list from the source with the model's defaultWalletKindItems(),
 * called again for each null, and forwards non-null lists unchanged.
 */
package com.peldevex.tonkeeper.ui.screen.init

import com.peldevex.onboading.screens.selector.WalletKindItem
import kotlinx.coroutines.flow.FlowCollector

class InitViewModelMap3Collector(
    private val collector: FlowCollector<List<WalletKindItem>>,
    private val model: InitViewModel
) : FlowCollector<List<WalletKindItem>?> {

    override suspend fun emit(value: List<WalletKindItem>?) {
        var list = value
        if (list == null) {
            list = model.defaultWalletKindItems()
        }
        collector.emit(list)
    }
}
