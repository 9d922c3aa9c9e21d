package com.ixdarex.core

import unnamed.HandleChecks

/**
 * TON address converter.
 */
class TONAddressConverter {
	/**
	 * All conversions are static. An instance only carries a handle.
	 */
	companion object {
		/**
		 * Converts a TON address from BoC format.
		 */
		@JvmStatic external fun fromBoc(bocHex: String): String

		/**
		 * Converts TON address to BoC format.
		 *
		 * @param address User-friendly TON address
		 * @return BoC-encoded address
		 */
		@JvmStatic external fun toBoc(address: String): String

		/**
		 * Converts TON address to user-friendly format.
		 */
		@JvmStatic external fun toUserFriendly(address: String, bounceable: Boolean, testNet: Boolean): String

		/** Creates a TONAddressConverter from pre-existing native handle. */
		@JvmStatic private fun createFromNative(nativeHandle: Long): TONAddressConverter {
			return TONAddressConverter(nativeHandle)
		}
	}

	/** Constructor used for instantiating an object from a native handle. */
	constructor(nativeHandle: Long) {
		// A zero handle is rejected before the field is set. The throw still fires if
		// failZeroHandle returns.
		if (nativeHandle == 0L) {
			HandleChecks.failZeroHandle()
			throw NullPointerException()
		}
		// Stored without any cleanup registration, unlike PublicKey.
		this.nativeHandle = nativeHandle
	}

	private val nativeHandle: Long
}
