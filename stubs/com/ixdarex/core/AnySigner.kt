// Plain stand-in for the wallet library's AnySigner (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): planning and signing a chain's transaction from the library's protobuf signing input would outgrow its callers, so each call throws
// UnsupportedOperationException with a clear message.
package com.ixdarex.core

object AnySigner {
    @JvmStatic fun plan(data: ByteArray, coin: CoinType): ByteArray = unsupported("AnySigner")
}
