/*
 * Turns each Coins value into display text with CurrencyFormatter.formatCoinsRoundUp, in the
 * currency of the view model's settings repository.
 */
package com.peldevex.tonkeeper.ui.screen.staking.stake

import com.peldevex.icu.Coins
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CurrencyFormatter

class FeeTextCollector(
    private val downstream: FlowCollector<CharSequence>,
    private val viewModel: StakingViewModel
) : FlowCollector<Coins> {
    override suspend fun emit(value: Coins) {
        // The currency code is read on every emit, not captured at construction.
        downstream.emit(CurrencyFormatter.formatCoinsRoundUp(viewModel.settingsRepository.currency.code, value))
    }
}
