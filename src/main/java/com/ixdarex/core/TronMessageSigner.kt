package com.ixdarex.core

abstract class TronMessageSigner {
	/**
	 * signMessage may return null, unlike TON signing. verifyMessage always returns a Boolean.
	 */
	companion object {
		/** Create the signature for the given message. */
		@JvmStatic external fun signMessage(privateKey: PrivateKey, message: String): String?

		/** Verify the signature of the given message. */
		@JvmStatic external fun verifyMessage(pubKey: PublicKey, message: String, signature: String): Boolean
	}
}
