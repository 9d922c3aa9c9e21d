// Plain stand-in for the wallet library's TONMessageSigner (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): signing a TON text message in the library's own format would outgrow its callers, so each call throws
// UnsupportedOperationException with a clear message.
package com.ixdarex.core

object TONMessageSigner {
    @JvmStatic fun signMessage(privateKey: PrivateKey, message: String): String = unsupported("TON message signing")
}
