/*
 * Stores a TONUserFriendlyAddress as one string primitive taken from its value property, and
 * decodes by handing the decoded string to its constructor, matching how TONTokenAmountSerializer
 * works.
 */
package io.ton.walletkit.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object TONUserFriendlyAddressSerializer : KSerializer<TONUserFriendlyAddress> {
  /**
   * A STRING kind makes formats such as JSON write a bare string here, not a nested object.
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("TONUserFriendlyAddress", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: TONUserFriendlyAddress) {
    encoder.encodeString(value.value)
  }

  override fun deserialize(decoder: Decoder): TONUserFriendlyAddress {
    // This method adds no checks of its own to the decoded text.
    return TONUserFriendlyAddress(decoder.decodeString())
  }
}
