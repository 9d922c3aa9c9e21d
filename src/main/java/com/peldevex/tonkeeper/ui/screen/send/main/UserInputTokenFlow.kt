/*
 * Exposes a UserInput flow as a TokenEntity flow; nothing runs until collect, which collects the
 * source through UserInputTokenCollector.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import com.peldevex.blockchain.model.legacy.TokenEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInputTokenFlow(
    private val flow: Flow<SendViewModel.UserInput>
): Flow<TokenEntity> {
    override suspend fun collect(collector: FlowCollector<TokenEntity>) {
        flow.collect(UserInputTokenCollector(collector))
    }
}
