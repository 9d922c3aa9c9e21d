package com.ixdarex.core

import unnamed.HandleChecks

/**
 * TON message text signer.
 */
class TONMessageSigner {
	companion object {
		/**
		 * Signs a text message.
		 */
		@JvmStatic external fun signMessage(privateKey: PrivateKey, message: String): String

		/** Creates a TONMessageSigner from pre-existing native handle. */
		@JvmStatic private fun createFromNative(nativeHandle: Long): TONMessageSigner {
			return TONMessageSigner(nativeHandle)
		}
	}

	/** Constructor used for instantiating an object from a native handle. */
	constructor(nativeHandle: Long) {
		// Rejects a zero handle. The NullPointerException is thrown even if failZeroHandle
		// returns.
		if (nativeHandle == 0L) {
			HandleChecks.failZeroHandle()
			throw NullPointerException()
		}
		// Stored without any cleanup registration.
		this.nativeHandle = nativeHandle
	}

	private val nativeHandle: Long
}
