/*
 * Models a signing payload as exactly one of three variants, each wrapping its own payload type,
 * and converts it to and from a JSON object shaped as {"type": ..., "value": ...}. The companion's
 * serializer() returns the custom Serializer, which works only with kotlinx JSON encoders and
 * decoders. The inner value is handled by each payload type's own serializer. Decoding reads the
 * "type" discriminator first, then decodes "value" with the matching serializer.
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
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Data payload to sign with the wallet.
 * One of: text, binary, or cell.
 */
@Serializable(with = TONSignData.Serializer::class)
public sealed class TONSignData {
    /**
     * Each variant fixes this to the same string that serialize writes and deserialize matches.
     */
    public abstract val type: String

    /** Text payload. */
    @Serializable
    public data class Text(
        public val value: TONSignDataText
    ) : TONSignData() {
        override val type: String = "text"
    }

    /** Binary payload. */
    @Serializable
    public data class Binary(
        public val value: TONSignDataBinary
    ) : TONSignData() {
        override val type: String = "binary"
    }

    /** Cell payload. */
    @Serializable
    public data class Cell(
        public val value: TONSignDataCell
    ) : TONSignData() {
        override val type: String = "cell"
    }

    public companion object {
        /** Returns the custom serializer. */
        public fun serializer(): KSerializer<TONSignData> = Serializer
    }

    /** Custom Json serializer for TONSignData. */
    public object Serializer : KSerializer<TONSignData> {
        /**
         * The descriptor declares no elements; the JSON shape comes entirely from the element
         * built in serialize.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("TONSignData")

        override fun serialize(encoder: Encoder, value: TONSignData) {
            val jsonEncoder = encoder as? JsonEncoder
                ?: throw SerializationException("TONSignData can only be serialized with JSON")

            // The when must cover every subclass of the sealed class, so a new variant fails to
            // compile until it gets a branch here.
            val jsonObject = when (value) {
                is Text -> buildJsonObject {
                    put("type", "text")
                    put("value", jsonEncoder.json.encodeToJsonElement(TONSignDataText.serializer(), value.value))
                }
                is Binary -> buildJsonObject {
                    put("type", "binary")
                    put("value", jsonEncoder.json.encodeToJsonElement(TONSignDataBinary.serializer(), value.value))
                }
                is Cell -> buildJsonObject {
                    put("type", "cell")
                    put("value", jsonEncoder.json.encodeToJsonElement(TONSignDataCell.serializer(), value.value))
                }
            }

            // The whole object is written as a single element, so "type" always comes before
            // "value" in the output.
            jsonEncoder.encodeJsonElement(jsonObject)
        }

        override fun deserialize(decoder: Decoder): TONSignData {
            val jsonDecoder = decoder as? JsonDecoder
                ?: throw SerializationException("TONSignData can only be deserialized from JSON")

            // The whole element is read first, so "type" can be inspected before a serializer is
            // chosen, whatever the key order.
            val element = jsonDecoder.decodeJsonElement()
            // A JSON string leaves objOrNull null; any other non-object element, such as a number
            // or array, fails inside jsonObject.
            val objOrNull = if (
                (element as? kotlinx.serialization.json.JsonPrimitive)?.isString == true
            ) {
                null
            } else {
                element.jsonObject
            }
            // An object without "type" throws here, because the primitive fallback applies only to
            // strings. A bare string such as "text" supplies the type, but having no object, it
            // then hits the missing 'value' error.
            val type = objOrNull?.get("type")?.jsonPrimitive?.content
                ?: (element as? JsonPrimitive)?.content
                ?: throw SerializationException("Missing 'type' discriminator for TONSignData")

            // Matching is exact and case-sensitive, so "Text" falls through to the unknown-type
            // error.
            return when (type) {
                "text" -> {
                    val payload = objOrNull?.get("value") ?: throw SerializationException("Missing 'value' for TONSignData.Text")
                    Text(jsonDecoder.json.decodeFromJsonElement(TONSignDataText.serializer(), payload))
                }
                "binary" -> {
                    val payload = objOrNull?.get("value") ?: throw SerializationException("Missing 'value' for TONSignData.Binary")
                    Binary(jsonDecoder.json.decodeFromJsonElement(TONSignDataBinary.serializer(), payload))
                }
                "cell" -> {
                    val payload = objOrNull?.get("value") ?: throw SerializationException("Missing 'value' for TONSignData.Cell")
                    Cell(jsonDecoder.json.decodeFromJsonElement(TONSignDataCell.serializer(), payload))
                }
                else -> throw SerializationException("Unknown type '$type' for TONSignData")
            }
        }
    }
}
