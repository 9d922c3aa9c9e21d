/*
 * Pairs a signer identifier with that signer's public key in hex.
 */
package io.ton.walletkit.model

public data class WalletSignerInfo(
  public val signerId: String,
  public val publicKey: TONHex,
)
