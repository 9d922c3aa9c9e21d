/*
 * Writes a TONHex as its bare string and reads any string back into one, under a STRING primitive
 * descriptor.
 */
package io.ton.walletkit.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object TONHexSerializer : KSerializer<TONHex> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TONHex", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: TONHex) {
    encoder.encodeString(value.value)
  }

  /**
   * Nothing checks that the text is hex; case and any prefix pass through unchanged.
   */
  override fun deserialize(decoder: Decoder): TONHex = TONHex(decoder.decodeString())
}
