/*
 * Wraps an account flow as a Boolean flow; collecting it starts collecting the source, passing
 * each value through AccountTypeCollector.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AccountBase

class AccountTypeFlow(
    private val flow: Flow<AccountBase>,
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(AccountTypeCollector(collector))
    }
}
