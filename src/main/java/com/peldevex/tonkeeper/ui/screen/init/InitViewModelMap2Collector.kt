/*
 * Maps a flow of nullable wallet kinds to non-null ones, substituting WalletKind.Ton for each null
 * before passing the value downstream.
 */
package com.peldevex.tonkeeper.ui.screen.init

import kotlinx.coroutines.flow.FlowCollector
import unnamed.WalletKind

class InitViewModelMap2Collector(
    private val collector: FlowCollector<WalletKind>
) : FlowCollector<WalletKind?> {

    override suspend fun emit(value: WalletKind?) {
        var walletKind = value
        if (walletKind == null) {
            walletKind = WalletKind.Ton
        }
        collector.emit(walletKind)
    }
}
