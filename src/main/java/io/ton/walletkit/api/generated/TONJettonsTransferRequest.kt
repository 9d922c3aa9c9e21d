/*
 * Serializable jetton transfer request, where both addresses use a custom serializer and the
 * amount stays a string.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class TONJettonsTransferRequest(
  @Serializable(with = TONUserFriendlyAddressSerializer::class)
  val jettonAddress: TONUserFriendlyAddress,
  val transferAmount: String,
  @Serializable(with = TONUserFriendlyAddressSerializer::class)
  val recipientAddress: TONUserFriendlyAddress,
  val comment: String? = null
)
