/*
 * Formats each Coins value with CurrencyFormatter.formatCoins in the currency from the view
 * model's settings, unlike FeeTextCollector, which uses the round-up variant.
 */
package com.peldevex.tonkeeper.ui.screen.staking.stake

import com.peldevex.icu.Coins
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CurrencyFormatter

class FormattedTextCollector(
    private val downstream: FlowCollector<CharSequence>,
    private val viewModel: StakingViewModel) : FlowCollector<Coins> {
    override suspend fun emit(value: Coins) {
        // Formatting runs in the emitting coroutine, so emit suspends until the downstream has
        // taken the text.
        downstream.emit(
            CurrencyFormatter.formatCoins(
                viewModel.settingsRepository.currency.code, value
            )
        )
    }
}
