package com.peldevex.tonkeeper.ui.screen.init

/** A wallet the init screen imports: a multi-coin one or a legacy one (CodecUtils.walletKind tells them apart). */
sealed class ImportedWallet {
    class Multicoin : ImportedWallet()

    class Legacy : ImportedWallet()
}
