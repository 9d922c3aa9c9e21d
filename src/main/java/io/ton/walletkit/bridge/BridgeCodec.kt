package io.ton.walletkit.bridge

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import kotlin.reflect.full.starProjectedType

/**
 * Encodes Kotlin values into JSON for passing through the bridge.
 */
internal class BridgeCodec(
    private val json: Json,
) {
    /** Encode a [Serializable] value via kotlinx.serialization. */
    private fun encodeSerializable(value: Any): JsonElement {
        val type = value::class
        return try {
            // The type comes from the runtime class with star-projected arguments, so generic type
            // parameters are unknown here; lists and maps are handled in encode before reaching
            // this.
            val serializer = json.serializersModule.serializer(type.starProjectedType)
            @Suppress("UNCHECKED_CAST")
            json.encodeToJsonElement(serializer as SerializationStrategy<Any>, value)
        } catch (e: Throwable) {
            // Any lookup or encoding failure, such as a class with no serializer, is rethrown with
            // the class attached.
            throw BridgeConversionError.UnableToEncode(type, e)
        }
    }

    /**
     * Encode a Kotlin value to [JsonElement] for passing through the bridge.
     *
     * Handles primitives, collections, [JsonElement] passthrough, and all [Serializable] types
     * via the standard kotlinx.serialization machinery.
     */
    fun encode(value: Any?): JsonElement =
        when (value) {
            // Map keys become their toString text; keys that print alike collide and the later
            // entry wins.
            null -> JsonNull
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is List<*> -> JsonArray(value.map { encode(it) })
            is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to encode(v) })
            else -> encodeSerializable(value)
        }
}
