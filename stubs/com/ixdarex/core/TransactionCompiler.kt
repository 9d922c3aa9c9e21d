// Plain stand-in for the wallet library's TransactionCompiler (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): compiling a chain's signing input (the library's protobuf messages) with signatures would outgrow its callers, so each call throws
// UnsupportedOperationException with a clear message.
package com.ixdarex.core

object TransactionCompiler {
    @JvmStatic fun compileWithSignatures(coinType: CoinType, txInputData: ByteArray, signatures: DataVector, publicKeys: DataVector): ByteArray = unsupported("TransactionCompiler")

    @JvmStatic fun preImageHashes(coinType: CoinType, txInputData: ByteArray): ByteArray = unsupported("TransactionCompiler")
}
