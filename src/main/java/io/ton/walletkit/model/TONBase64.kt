package io.ton.walletkit.model

/** Base64 text (a BoC, a signature ...); carried as the bare text. */
@JvmInline
public value class TONBase64(public val value: String) {
  override fun toString(): String = value
}
