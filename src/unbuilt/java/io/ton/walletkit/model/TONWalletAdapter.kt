package io.ton.walletkit.model

import io.ton.walletkit.api.generated.TONNetwork
import io.ton.walletkit.api.generated.TONPreparedSignData
import io.ton.walletkit.api.generated.TONProofMessage
import io.ton.walletkit.api.generated.TONTransactionRequest
import io.ton.walletkit.config.TONWalletKitConfiguration

/**
 * Adapter interface for exposing wallet signing to TON Connect.
 *
 * Implementations supply the wallet identifier, address, network, public key and signing callbacks.
 */
public interface TONWalletAdapter {
  public fun identifier(): String
  /**
   * The testnet flag lets one adapter report a different address form per network.
   */
  public fun address(testnet: Boolean): TONUserFriendlyAddress
  public fun network(): TONNetwork
  public fun publicKey(): TONHex
  public suspend fun stateInit(): TONBase64

  /**
   * Declares which optional TON Connect features this wallet supports.
   *
   * @return List of supported features, or null by default
   */
  public fun supportedFeatures(): List<TONWalletKitConfiguration.Feature>? = null

  /**
   * Each fakeSignature parameter defaults to null, so implementations must handle null as well as
   * true and false.
   */
  public suspend fun signedSendTransaction(input: TONTransactionRequest, fakeSignature: Boolean? = null): TONBase64
  public suspend fun signedSignData(input: TONPreparedSignData, fakeSignature: Boolean? = null): TONHex
  public suspend fun signedSignMessage(input: TONTransactionRequest, fakeSignature: Boolean? = null): TONBase64
  public suspend fun signedTonProof(input: TONProofMessage, fakeSignature: Boolean? = null): TONHex
}
