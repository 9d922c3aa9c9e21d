/*
 * Decodes JSON into one of three chain-specific send request types by reading the object's "chain"
 * string and choosing the matching serializer. The annotation binds the sealed interface to this
 * serializer, so decoding a SendRequest goes through this selection rather than a class
 * discriminator.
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
@Serializable(with = SendRequest.SendRequestSerializer::class)
sealed interface SendRequest {
  object SendRequestSerializer :
    JsonContentPolymorphicSerializer<SendRequest>(SendRequest::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SendRequest> {
      // An absent "chain" or any value but eth, ton or tron throws; "btc" gives "Unknown
      // SendRequest chain: btc", and absent gives "...: null".
      return when (element.jsonObject["chain"]?.jsonPrimitive?.content) {
        "eth" -> EvmSendRequest.serializer()
        "ton" -> TonSendRequest.serializer()
        "tron" -> MultichainTronSendRequest.serializer()
        else -> throw SerializationException("Unknown SendRequest chain: " + element.jsonObject["chain"]?.jsonPrimitive?.content)
      }
    }
  }

  companion object
}
