/*
 * Passes on only the token of each UserInput, so downstream receives one TokenEntity per input,
 * repeats included.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import com.peldevex.blockchain.model.legacy.TokenEntity
import kotlinx.coroutines.flow.FlowCollector

class UserInputTokenCollector(
    private val collector: FlowCollector<TokenEntity>
): FlowCollector<SendViewModel.UserInput> {
    override suspend fun emit(value: SendViewModel.UserInput) {
        collector.emit(value.token)
    }
}
