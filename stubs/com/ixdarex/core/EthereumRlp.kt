// Plain stand-in for the wallet library's EthereumRlp (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): RLP-encoding the library's protobuf RLP list would outgrow its callers, so each call throws
// UnsupportedOperationException with a clear message.
package com.ixdarex.core

object EthereumRlp {
    @JvmStatic fun encode(coin: CoinType, input: ByteArray): ByteArray = unsupported("EthereumRlp")
}
