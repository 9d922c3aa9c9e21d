/*
 * Converts emulation outcomes to and from JSON, using a "result" field to say which kind of
 * outcome it is. The custom serializer reads the whole JSON element and works out the
 * discriminator. It then decodes the nested payload into either a Success or an Error. Serializing
 * writes the same object shape back, so a value round-trips unchanged. Both directions reject any
 * encoder or decoder that is not JSON.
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

/**
 * Emulation result
 */
@Serializable(with = TONEmulationResult.Serializer::class)
sealed class TONEmulationResult {
    companion object {
        /**
         * Both directions share this key, so renaming it changes the wire format in both at once.
         */
        const val DISCRIMINATOR_FIELD = "result"
    }

    object Serializer : KSerializer<TONEmulationResult> {
        /**
         * The descriptor declares no elements, so the real JSON shape comes only from the
         * hand-written logic below.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TONEmulationResult")

        override fun deserialize(decoder: Decoder): TONEmulationResult {
            val jsonDecoder = decoder as? JsonDecoder
                ?: throw SerializationException("TONEmulationResult can only be deserialized from JSON")
            // The whole element is read first so the tag can be checked before choosing which
            // payload serializer to run.
            val element = jsonDecoder.decodeJsonElement()
            val primitive = element as? JsonPrimitive
            // A bare string is taken as the discriminator itself; anything else must be an object
            val objectValue = if (primitive != null && primitive.isString) null else element.jsonObject
            // The object's "result" value wins. The bare string is used only when there is no
            // object. For example, {"result":"error","emulationError":{...}} gives "error", while
            // an object without "result" throws.
            val discriminator = objectValue?.get(DISCRIMINATOR_FIELD)?.jsonPrimitive?.content
                ?: primitive?.content
                ?: throw SerializationException("Missing '${DISCRIMINATOR_FIELD}' discriminator for TONEmulationResult")
            return when (discriminator) {
                "success" -> {
                    // A bare "success" string reaches this branch with no object, so it always
                    // throws here.
                    val payload = objectValue?.get("emulationResult")
                        ?: throw SerializationException("Missing 'emulationResult' for TONEmulationResult")
                    Success(jsonDecoder.json.decodeFromJsonElement(TONEmulationResponse.serializer(), payload))
                }
                "error" -> {
                    val payload = objectValue?.get("emulationError")
                        ?: throw SerializationException("Missing 'emulationError' for TONEmulationResult")
                    Error(jsonDecoder.json.decodeFromJsonElement(TONEmulationError.serializer(), payload))
                }
                else -> throw SerializationException("Unknown discriminator '$discriminator' for TONEmulationResult")
            }
        }

        override fun serialize(encoder: Encoder, value: TONEmulationResult) {
            val jsonEncoder = encoder as? JsonEncoder
                ?: throw SerializationException("TONEmulationResult can only be serialized with JSON")
            // The when is exhaustive over the sealed class. A new subclass needs a branch here and
            // a matching case in deserialize.
            val payload = when (value) {
                is Success -> buildJsonObject {
                    put(DISCRIMINATOR_FIELD, JsonPrimitive("success"))
                    put("emulationResult", jsonEncoder.json.encodeToJsonElement(TONEmulationResponse.serializer(), value.emulationResult))
                }
                is Error -> buildJsonObject {
                    put(DISCRIMINATOR_FIELD, JsonPrimitive("error"))
                    put("emulationError", jsonEncoder.json.encodeToJsonElement(TONEmulationError.serializer(), value.emulationError))
                }
            }
            // The built object is written directly, so field order is the discriminator first,
            // then the payload.
            jsonEncoder.encodeJsonElement(payload)
        }
    }

    /**
     * Successful emulation
     */
    @Serializable
    data class Success(

        val emulationResult: TONEmulationResponse,

        ) : TONEmulationResult()

    /**
     * Error during emulation
     */
    @Serializable
    data class Error(

        val emulationError: TONEmulationError,

        ) : TONEmulationResult()
}
