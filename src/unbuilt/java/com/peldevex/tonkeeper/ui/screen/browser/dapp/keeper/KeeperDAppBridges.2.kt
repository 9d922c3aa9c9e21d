package com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

// Emits once, the first time the observed wallet id changes to one other than [walletId].
// The initial value is skipped.
internal fun activeWalletLeaves(walletIds: Flow<String>, walletId: String): Flow<Unit> =
    walletIds.distinctUntilChanged().drop(1).filter { it != walletId }.take(1).map { }
