/*
 * Turns an account token flow into a rates flow; each collect re-collects the source, so every
 * collector triggers its own rate lookups.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import com.peldevex.wallet.data.rates.entity.RatesEntity
import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenRatesFlow(
    private val flow: Flow<AccountTokenEntity>,
    private val model: SendViewModel
): Flow<RatesEntity> {
    override suspend fun collect(collector: FlowCollector<RatesEntity>) {
        flow.collect(TokenRatesCollector(collector, model))
    }
}
