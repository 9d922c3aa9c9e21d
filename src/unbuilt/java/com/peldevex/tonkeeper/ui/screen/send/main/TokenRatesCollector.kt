/*
 * Emits, per account token, the rates fetched for its symbol with the view model's wallet network
 * and currency.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import com.peldevex.wallet.data.rates.entity.RatesEntity
import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import kotlinx.coroutines.flow.FlowCollector

class TokenRatesCollector(
    private val collector: FlowCollector<RatesEntity>,
    private val model: SendViewModel
): FlowCollector<AccountTokenEntity> {
    /**
     * Upstream waits for each lookup before sending its next token.
     */
    override suspend fun emit(value: AccountTokenEntity) {
        collector.emit(model.ratesRepository.fetchRatesForSymbol(model.wallet.network, model.getCurrency(), value.symbol))
    }
}
