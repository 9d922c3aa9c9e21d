/*
 * Immutable value holding one account's chain, address type, display address and public keys.
 */
package unnamed

data class HardwareAccountDraft(
  val chain: Chain,
  val addressType: AddressType,
  val displayAddress: String,
  val publicKeyHex: String,
  val extendedPublicKey: String,
)
