/*
 * Narrows each optional base account to a TonAccount and keeps one emission per source item.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AccountBase
import unnamed.TonAccount

class TonAccountFlow(private val flow: Flow<AccountBase?>): Flow<TonAccount?> {

    override suspend fun collect(collector: FlowCollector<TonAccount?>) {
        // The as? cast gives null both for null input and for any AccountBase that is not a
        // TonAccount, so downstream cannot tell these apart.
        flow.collect { accountBase -> collector.emit((accountBase as? TonAccount)) }
    }
}
