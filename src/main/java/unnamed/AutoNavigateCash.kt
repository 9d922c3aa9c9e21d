/*
 * Carries the resolved ramp asset, payment method type and fiat currency as a navigation event.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.method.RampAsset

data class AutoNavigateCash(
  val resolvedAsset: RampAsset,
  val paymentMethodType: String,
  val fiatCurrency: WalletCurrency
) : NavigationEvent
