/*
 * Decodes JSON into one of three chain-specific send response types by reading the object's
 * "chain" string and choosing the matching serializer. It mirrors SendRequest, but "tron" maps to
 * TronSendResponse here where requests use MultichainTronSendRequest.
 */
package io.quarazo.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Discriminated by the "chain" field of the JSON object.
@Serializable(with = SendResponse.SendResponseSerializer::class)
sealed interface SendResponse {
  object SendResponseSerializer :
    JsonContentPolymorphicSerializer<SendResponse>(SendResponse::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SendResponse> {
      // An unmatched or missing chain throws SerializationException, with the raw value, or
      // "null", appended to the message.
      return when (element.jsonObject["chain"]?.jsonPrimitive?.content) {
        "eth" -> EvmSendResponse.serializer()
        "ton" -> TonSendResponse.serializer()
        "tron" -> TronSendResponse.serializer()
        else -> throw SerializationException("Unknown SendResponse chain: " + element.jsonObject["chain"]?.jsonPrimitive?.content)
      }
    }
  }

  companion object
}
