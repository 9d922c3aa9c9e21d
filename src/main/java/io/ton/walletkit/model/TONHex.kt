package io.ton.walletkit.model

/** Hex text (a hash, a public key, a signature); serialized as the bare text by TONHexSerializer. */
@JvmInline
public value class TONHex(public val value: String) {
  override fun toString(): String = value
}
