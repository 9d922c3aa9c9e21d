/*
 * Re-emits only the address of each user input, re-collecting the source on every collect and
 * keeping its order.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressFlow(
    private val flow: Flow<SendViewModel.UserInput>
): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect { userInput -> collector.emit(userInput.address) }
    }
}
