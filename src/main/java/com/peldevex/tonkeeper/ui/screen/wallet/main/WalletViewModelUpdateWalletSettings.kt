package com.peldevex.tonkeeper.ui.screen.wallet.main

// Ignores its arguments and completes with Unit.
internal suspend fun updateWalletSettings(
    first: Unit,
    second: Unit,
    value: Long,
) {
}
