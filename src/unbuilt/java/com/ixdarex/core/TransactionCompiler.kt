package com.ixdarex.core

/** Helper class for compiling a transaction. */
abstract class TransactionCompiler {
	/**
	 * Only these static calls are used. Both return nullable bytes, so callers must handle null.
	 */
	companion object {
		/** Compiles a transaction with one or more signatures. */
		@JvmStatic external fun compileWithSignatures(coinType: CoinType, txInputData: ByteArray, signatures: DataVector, publicKeys: DataVector): ByteArray?

		/** Pre-images are the exact hashes that need to be signed by the signers (ECDSA). Returns a list of pre-images that need to be signed. */
		@JvmStatic external fun preImageHashes(coinType: CoinType, txInputData: ByteArray): ByteArray?
	}
}
