/*
 * Reduces a stream of optional accounts to one Boolean per item, saying whether each account
 * exists.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TonAccount

class ExistingFlow(
    private val flow: Flow<TonAccount?>
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null account yields false rather than throwing, so missing and non-existing accounts
        // look the same downstream.
        flow.collect { tonAccount -> collector.emit(tonAccount != null && tonAccount.existing) }
    }
}
