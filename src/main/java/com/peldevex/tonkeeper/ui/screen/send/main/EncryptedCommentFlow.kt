/*
 * Re-emits only the encrypted-comment flag of each user input, with one Boolean per source item,
 * in source order.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EncryptedCommentFlow(private val flow: Flow<SendViewModel.UserInput>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { collector.emit(it.encryptedComment) }
    }
}
