package com.ixdarex.core

import unnamed.HandleChecks
import unnamed.NativeCleanup
import unnamed.ReferenceRegistry

class PublicKey {
	companion object {
		/** Returns true if the given public key data is valid. */
		@JvmStatic external fun isValid(data: ByteArray, type: PublicKeyType): Boolean

		/** Recovers a public key from a signature and message. */
		@JvmStatic external fun recover(signature: ByteArray, message: ByteArray): PublicKey?

		/** Creates a PublicKey from pre-existing native handle. */
		@JvmStatic private fun createFromNative(nativeHandle: Long): PublicKey {
			return PublicKey(nativeHandle)
		}

		/**
		 * A zero handle returned here makes the public constructor throw NullPointerException
		 * instead of yielding a key.
		 */
		@JvmStatic private external fun createWithData(data: ByteArray, type: PublicKeyType): Long

		@JvmStatic private external fun delete(nativeHandle: Long)
	}

	/** Creates a public key from raw data. */
	constructor(data: ByteArray, type: PublicKeyType) : this(createWithData(data, type))

	/** Returns the public key as bytes. */
	@JvmName("data") external fun data(): ByteArray

	/** Verifies a signature for a message with this public key. */
	@JvmName("verify") external fun verify(signature: ByteArray, message: ByteArray): Boolean

	/** Wraps an existing native handle and registers it for cleanup. */
	constructor(nativeHandle: Long) {
		this.nativeHandle = nativeHandle
		if (nativeHandle == 0L) {
			HandleChecks.failZeroHandle()
			// Thrown even if failZeroHandle returns, so no instance ever holds a zero handle.
			throw NullPointerException()
		}
		// Touches the registry so it is initialized before registering.
		ReferenceRegistry.references
		// Registered only after the zero check, so delete is never scheduled for a zero handle.
		NativeCleanup.register(this, nativeHandle, ::delete)
	}

	private val nativeHandle: Long
}
