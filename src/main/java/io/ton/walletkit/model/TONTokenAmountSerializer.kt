/*
 * Stores a TONTokenAmount as one string primitive holding its base-10 digits and reads it back by
 * parsing that string, so "1500" round-trips to the same value.
 */
package io.ton.walletkit.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object TONTokenAmountSerializer : KSerializer<TONTokenAmount> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("TONTokenAmount", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: TONTokenAmount) {
    encoder.encodeString(value.value)
  }

  override fun deserialize(decoder: Decoder): TONTokenAmount {
    // Text that is not an integer makes the BigInteger constructor throw NumberFormatException out
    // of decoding, because parseOrNull is not used here.
    return TONTokenAmount(decoder.decodeString())
  }
}
