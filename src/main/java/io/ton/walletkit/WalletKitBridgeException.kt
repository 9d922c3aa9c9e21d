/*
 * Open exception with a message and optional cause, so subclasses can extend it.
 */
package io.ton.walletkit

open class WalletKitBridgeException(
	message: String,
	cause: Throwable? = null,
) : Exception(message, cause)
