/*
 * Converts TONSignatureDomain to and from JSON, and works only with kotlinx JSON encoders and
 * decoders. Reading accepts either an object whose "type" field picks the case or a bare string
 * used as the type itself, while writing always emits the object form. The companion's
 * serializer() hands out the hand-written Serializer and shares the discriminator name with it.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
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

/**
 * Signature domain, serialized as JSON with a "type" discriminator.
 */
@Serializable(with = TONSignatureDomain.Serializer::class)
sealed class TONSignatureDomain {
    /**
     * Empty signature domain.
     */
    object Empty : TONSignatureDomain()

    /**
     * L2 signature domain.
     */
    @Serializable
    data class L2(
        val globalId: Int
    ) : TONSignatureDomain()
    object Serializer : KSerializer<TONSignatureDomain> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TONSignatureDomain")

        override fun deserialize(decoder: Decoder): TONSignatureDomain {
            val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException("TONSignatureDomain can only be deserialized from JSON")
            val element = jsonDecoder.decodeJsonElement()
            val primitive = element as? JsonPrimitive
            // A plain string value is taken as the discriminator itself
            val obj = when {
                // A string primitive leaves obj null, so "empty" yields Empty but "l2" then fails
                // for lack of globalId; any non-string primitive or array falls to jsonObject and
                // fails there.
                primitive != null && primitive.isString -> null
                else -> element.jsonObject
            }
            // An object's own "type" is used first; an object without one has no primitive to fall
            // back on and throws, so {"type":"l2","globalId":5} decodes to L2(5) but
            // {"globalId":5} is rejected.
            val type = obj?.get(DISCRIMINATOR_FIELD)?.jsonPrimitive?.content ?: primitive?.content ?: throw SerializationException("Missing 'type' discriminator for TONSignatureDomain")

            return when (type) {
                "l2" -> {
                    val target = obj?.get("globalId") ?: throw SerializationException("Missing 'globalId' for TONSignatureDomain")
                    L2(globalId = jsonDecoder.json.decodeFromJsonElement(Int.serializer(), target))
                }
                "empty" -> Empty
                else -> throw SerializationException("Unknown discriminator '$type' for TONSignatureDomain")
            }
        }

        override fun serialize(encoder: Encoder, value: TONSignatureDomain) {
            val jsonEncoder = encoder as? JsonEncoder ?: throw SerializationException("TONSignatureDomain can only be serialized with JSON")
            // This when is exhaustive over the sealed cases, so a new subclass needs a branch here
            // and in deserialize.
            val element = when (value) {
                is L2 -> buildJsonObject {
                    put(DISCRIMINATOR_FIELD, JsonPrimitive("l2"))
                    put("globalId", jsonEncoder.json.encodeToJsonElement(Int.serializer(), value.globalId))
                }
                Empty -> buildJsonObject {
                    put(DISCRIMINATOR_FIELD, JsonPrimitive("empty"))
                }
            }
            // Empty is written as {"type":"empty"}, so a bare-string input comes back in object
            // form.
            jsonEncoder.encodeJsonElement(element)
        }
    }

    companion object {
        const val DISCRIMINATOR_FIELD = "type"
        fun serializer(): KSerializer<TONSignatureDomain> = Serializer
    }
}
