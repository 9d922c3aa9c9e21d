// Plain stand-in for the wallet library's TONWallet (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): a wallet contract's StateInit needs the contracts' code, which is the
// library's own and not here, so each call throws UnsupportedOperationException with a clear message.
package com.ixdarex.core

object TONWallet {
    @JvmStatic fun buildV4R2StateInit(publicKey: PublicKey, workchain: Int, walletId: Int): String = unsupported("TON wallet StateInit")

    @JvmStatic fun buildV5R1StateInit(publicKey: PublicKey, workchain: Int, walletId: Int): String = unsupported("TON wallet StateInit")
}
