/*
 * Supplies a public key and suspends while signing raw bytes into hex.
 */
package io.ton.walletkit.model

public interface WalletSigner {
  public fun publicKey(): TONHex
  public suspend fun sign(data: ByteArray): TONHex
}
