/*
 * Models an embedded signMessage request event that adds a raw JSON connectionResult to the shared
 * sign-message event fields, with a hand-written JSON-only serializer. Decoding reads the object
 * once, decodes it through the base TONSignMessageRequestEvent serializer, then takes
 * connectionResult from the same object and rebuilds this subclass from the base fields. Encoding
 * runs in reverse: the value goes through the base serializer, and connectionResult and type are
 * added to the resulting object.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** EMBEDDED flow: single signMessage with JSON connectionResult. */
@Serializable(with = TONEmbeddedSignMessageRequestEvent.Serializer::class)
public class TONEmbeddedSignMessageRequestEvent(
    id: String,
    preview: TONSendTransactionRequestEventPreview,
    request: TONTransactionRequest,
    private val connectionResult: JsonElement,
    from: String? = null,
    walletAddress: TONUserFriendlyAddress? = null,
    walletId: String? = null,
    domain: String? = null,
    isJsBridge: Boolean? = null,
    tabId: String? = null,
    sessionId: String? = null,
    isLocal: Boolean? = null,
    messageId: String? = null,
    traceId: String? = null,
    dAppInfo: TONDAppInfo? = null,
    returnStrategy: String? = null,
    public val type: String = "signMessage",
) : TONSignMessageRequestEvent(id, preview, request, from, walletAddress, walletId, domain, isJsBridge, tabId, sessionId, isLocal, messageId, traceId, dAppInfo, returnStrategy) {
    internal object Serializer : KSerializer<TONEmbeddedSignMessageRequestEvent> {
        /**
         * The descriptor carries only the class name and declares no elements, so the field layout
         * comes from the JSON handling in deserialize and serialize.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.ton.walletkit.api.generated.TONEmbeddedSignMessageRequestEvent")

        override fun deserialize(decoder: Decoder): TONEmbeddedSignMessageRequestEvent {
            val jsonDecoder =
                decoder as? JsonDecoder
                    ?: error("TONEmbeddedSignMessageRequestEvent can only be deserialized from JSON")
            // The object is decoded once and reused, so the base decode and the connectionResult
            // lookup read the same keys.
            val jsonObject = jsonDecoder.decodeJsonElement().jsonObject
            val base = jsonDecoder.json.decodeFromJsonElement(TONSignMessageRequestEvent.serializer(), jsonObject)

            // Only a missing key throws; an explicit JSON null arrives as a JsonNull element and
            // is kept as is.
            val connectionResult = jsonObject["connectionResult"] ?: error("Missing 'connectionResult' for TONEmbeddedSignMessageRequestEvent")

            // An incoming "type" key is not read, so every decoded event gets the constructor
            // default "signMessage".
            return TONEmbeddedSignMessageRequestEvent(
                id = base.id,
                preview = base.preview,
                request = base.request,
                connectionResult = connectionResult,
                from = base.from,
                walletAddress = base.walletAddress,
                walletId = base.walletId,
                domain = base.domain,
                isJsBridge = base.isJsBridge,
                tabId = base.tabId,
                sessionId = base.sessionId,
                isLocal = base.isLocal,
                messageId = base.messageId,
                traceId = base.traceId,
                dAppInfo = base.dAppInfo,
                returnStrategy = base.returnStrategy,
            )
        }

        override fun serialize(
            encoder: Encoder,
            value: TONEmbeddedSignMessageRequestEvent,
        ) {
            val jsonEncoder =
                encoder as? JsonEncoder
                    ?: error("TONEmbeddedSignMessageRequestEvent can only be serialized with JSON")
            // The subclass value is passed to the base serializer, so this object holds only the
            // base fields, without connectionResult or type.
            val base = jsonEncoder.json.encodeToJsonElement(TONSignMessageRequestEvent.serializer(), value).jsonObject
            val merged =
                buildMap {
                    putAll(base)
                    // These puts run after putAll, so they replace any same-named keys from the
                    // base output; a base "type" of "x" would become "signMessage".
                    put("connectionResult", value.connectionResult)
                    put("type", JsonPrimitive(value.type))
                }
            jsonEncoder.encodeJsonElement(JsonObject(merged))
        }
    }
}
