/*
 * Converts JSON to and from one of three embedded request events, each a wrapper around its own
 * payload type. On decode, the serializer reads the string in the field named by
 * DISCRIMINATOR_FIELD, picks the matching wrapper and decodes the whole object with that payload's
 * serializer. On encode, it writes only the payload's own JSON. Both directions fail for any
 * format other than JSON.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = TONEmbeddedRequestEvent.Serializer::class)
public sealed class TONEmbeddedRequestEvent {

    @Serializable
    public data class SendTransaction(val value: TONEmbeddedSendTransactionRequestEvent) : TONEmbeddedRequestEvent()
    @Serializable
    public data class SignMessage(val value: TONEmbeddedSignMessageRequestEvent) : TONEmbeddedRequestEvent()
    @Serializable
    public data class SignData(val value: TONEmbeddedSignDataRequestEvent) : TONEmbeddedRequestEvent()

    public object Serializer : KSerializer<TONEmbeddedRequestEvent> {
        /**
         * This descriptor declares no elements, so it only names the type; the actual shape is
         * handled through JSON elements.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TONEmbeddedRequestEvent")

        override fun deserialize(decoder: Decoder): TONEmbeddedRequestEvent {
            val jsonDecoder = decoder as? JsonDecoder
                ?: throw SerializationException("TONEmbeddedRequestEvent can only be deserialized from JSON")
            val element = jsonDecoder.decodeJsonElement()
            val primitive = element as? JsonPrimitive
            // A bare string is taken as the discriminator itself; anything else must be an object
            val obj = if (primitive != null && primitive.isString) null else element.jsonObject
            // Given {"type":"signData", ...}, this yields "signData". A bare "signData" string
            // also yields it, but obj is then null, so the matching branch below throws.
            val discriminator = obj?.get(DISCRIMINATOR_FIELD)?.jsonPrimitive?.content
                ?: primitive?.content
                ?: throw SerializationException("Missing '$DISCRIMINATOR_FIELD' discriminator for TONEmbeddedRequestEvent")
            // The full object, including its "type" field, is passed to the payload serializer
            // rather than a copy without that field. Matching is case-sensitive, so "SignData"
            // falls to the unknown-discriminator error.
            return when (discriminator) {
                "sendTransaction" -> SendTransaction(jsonDecoder.json.decodeFromJsonElement(TONEmbeddedSendTransactionRequestEvent.serializer(), obj ?: throw SerializationException("Expected JSON object for TONEmbeddedRequestEvent.SendTransaction")))
                "signMessage" -> SignMessage(jsonDecoder.json.decodeFromJsonElement(TONEmbeddedSignMessageRequestEvent.serializer(), obj ?: throw SerializationException("Expected JSON object for TONEmbeddedRequestEvent.SignMessage")))
                "signData" -> SignData(jsonDecoder.json.decodeFromJsonElement(TONEmbeddedSignDataRequestEvent.serializer(), obj ?: throw SerializationException("Expected JSON object for TONEmbeddedRequestEvent.SignData")))
                else -> throw SerializationException("Unknown discriminator '$discriminator' for TONEmbeddedRequestEvent")
            }
        }

        override fun serialize(encoder: Encoder, value: TONEmbeddedRequestEvent) {
            val jsonEncoder = encoder as? JsonEncoder
                ?: throw SerializationException("TONEmbeddedRequestEvent can only be serialized with JSON")
            // The sealed hierarchy makes this when exhaustive, so adding a subclass without a
            // branch here stops compilation.
            val element = when (value) {
                is SendTransaction -> jsonEncoder.json.encodeToJsonElement(TONEmbeddedSendTransactionRequestEvent.serializer(), value.value)
                is SignMessage -> jsonEncoder.json.encodeToJsonElement(TONEmbeddedSignMessageRequestEvent.serializer(), value.value)
                is SignData -> jsonEncoder.json.encodeToJsonElement(TONEmbeddedSignDataRequestEvent.serializer(), value.value)
            }
            // No discriminator is added here, so any "type" field in the output must come from the
            // payload's serializer.
            jsonEncoder.encodeJsonElement(element)
        }
    }

    public companion object {
        /**
         * The value is compared by exact key when decoding.
         */
        public const val DISCRIMINATOR_FIELD: String = "type"
    }
}
