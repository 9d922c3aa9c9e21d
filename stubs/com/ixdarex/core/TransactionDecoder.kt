// Plain stand-in for the wallet library's TransactionDecoder (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): decoding a signed transaction into the library's protobuf messages would outgrow its callers, so each call throws
// UnsupportedOperationException with a clear message.
package com.ixdarex.core

object TransactionDecoder {
    @JvmStatic fun decode(coinType: CoinType, encodedTx: ByteArray): ByteArray = unsupported("TransactionDecoder")
}
