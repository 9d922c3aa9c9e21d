package com.ixdarex.core

import unnamed.HandleChecks

/**
 * TON wallet StateInit builder.
 */
class TONWallet {
	/**
	 * Both builders take the workchain and walletId as plain Ints and return the StateInit as a
	 * String.
	 */
	companion object {
		/**
		 * Builds a TON wallet v4R2 StateInit from a public key.
		 */
		@JvmStatic external fun buildV4R2StateInit(publicKey: PublicKey, workchain: Int, walletId: Int): String

		/**
		 * Builds a TON wallet v5R1 StateInit from a public key.
		 */
		@JvmStatic external fun buildV5R1StateInit(publicKey: PublicKey, workchain: Int, walletId: Int): String

		/** Creates a TONWallet from pre-existing native handle. */
		@JvmStatic private fun createFromNative(nativeHandle: Long): TONWallet {
			return TONWallet(nativeHandle)
		}
	}

	/** Constructor used for instantiating an object from a native handle. */
	constructor(nativeHandle: Long) {
		// A zero handle never reaches the field. The throw covers failZeroHandle returning.
		if (nativeHandle == 0L) {
			HandleChecks.failZeroHandle()
			throw NullPointerException()
		}
		this.nativeHandle = nativeHandle
	}

	private val nativeHandle: Long
}
