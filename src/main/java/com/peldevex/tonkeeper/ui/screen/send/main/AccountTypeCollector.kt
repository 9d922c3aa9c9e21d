/*
 * Emits, for each account value, a Boolean that is true only for AccountUnavailable, AccountLocked
 * or TokenError.
 */
package com.peldevex.tonkeeper.ui.screen.send.main

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AccountBase
import unnamed.AccountLocked
import unnamed.AccountUnavailable
import unnamed.TokenError

class AccountTypeCollector(
    private val collector: FlowCollector<Boolean>
): FlowCollector<AccountBase> {
    /**
     * Any other subtype emits false.
     */
    override suspend fun emit(value: AccountBase) {
        collector.emit(value is AccountUnavailable || value is AccountLocked || value is TokenError)
    }
}
