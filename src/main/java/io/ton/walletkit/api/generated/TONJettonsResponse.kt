/*
 * Serializable response pairing a jetton list with a string-keyed address book.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
public data class TONJettonsResponse(
  val addressBook: Map<String, TONAddressBookEntry>,
  /** An array of jettons */
  val jettons: List<TONJetton>
)
