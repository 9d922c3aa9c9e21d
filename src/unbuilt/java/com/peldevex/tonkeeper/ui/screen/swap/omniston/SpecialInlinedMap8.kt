/*
 * Turns a flow of currencies into token items by looking up each currency's code in the view
 * model's wallet. The lookup goes through the view model's assets manager.
 */
package com.peldevex.tonkeeper.ui.screen.swap.omniston

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TokenItem

/**
 * Maps each currency to its token item in the view model's wallet.
 */
class SpecialInlinedMap8(
    private val source: Flow<WalletCurrency>,
    private val viewModel: OmnistonViewModel
) : Flow<TokenItem> {
    override suspend fun collect(collector: FlowCollector<TokenItem>) {
        // The view model's wallet and current policy are read again for each currency. Changes to
        // them therefore apply to later values, not to ones already emitted.
        source.collect { value: WalletCurrency ->
            val transformed: TokenItem = viewModel.assetsManager.getTokenItem(
                wallet = viewModel.wallet,
                token = value.code,
                policy = viewModel.assetsManager.policy.current
            )
            // If getTokenItem throws, the exception leaves collect and this flow stops. A later
            // value does not skip the failed one.
            collector.emit(transformed)
        }
    }
}
