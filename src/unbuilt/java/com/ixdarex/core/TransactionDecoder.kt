package com.ixdarex.core

/** Helper class for transaction decoding. */
abstract class TransactionDecoder {
	/**
	 * Only the static call is used. Decode may return null.
	 */
	companion object {
		/** Given a protobuf encoded and signed transaction, decode it into a JSON-encoded representation. */
		@JvmStatic external fun decode(coinType: CoinType, encodedTx: ByteArray): ByteArray?
	}
}
