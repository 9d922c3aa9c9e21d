/*
 * Pairs one currency with an optional network image, fee and amount limits, all held as strings.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency

data class CryptoNetworkInfo(
  val currency: WalletCurrency,
  val networkImage: String?,
  val fee: String?,
  val minAmount: String?,
  val providerMinAmount: String?,
  val providerMaxAmount: String?,
)
