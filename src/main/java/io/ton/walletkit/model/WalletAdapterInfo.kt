package io.ton.walletkit.model

import io.ton.walletkit.api.generated.TONNetwork

/**
 * Metadata describing a wallet adapter.
 */
public data class WalletAdapterInfo(
  public val adapterId: String,
  public val address: TONUserFriendlyAddress,
  public val network: TONNetwork,
)
