package io.ton.walletkit.model

/**
 * A TON address in its user-friendly text form; serialized as the bare text by
 * TONUserFriendlyAddressSerializer.
 */
@JvmInline
public value class TONUserFriendlyAddress(public val value: String) {
  override fun toString(): String = value
}
