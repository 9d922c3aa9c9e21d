package io.ton.walletkit.bridge.dispatch

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.serializer

/**
 * Lightweight registry of suspending wrappers keyed by UUID strings.
 */
class WrappedFunctionRegistry(
    @PublishedApi internal val json: Json,
) {
    private val functions = ConcurrentHashMap<String, suspend (JsonArray?) -> String>()

    /** Invokes a registered wrapper with the supplied arguments. */
    suspend fun invoke(
        refId: String,
        args: JsonArray?,
    ): String = functions[refId]?.invoke(args) ?: error("No wrapped function registered for reference: $refId")

    /** Registers an untyped wrapper that consumes a [JsonArray]. */
    fun register(fn: suspend (JsonArray?) -> String): String {
        var id = UUID.randomUUID().toString()
        // putIfAbsent keeps a clashing random id from replacing a live registration; the loop
        // draws a new id until one is free.
        while (functions.putIfAbsent(id, fn) != null) {
            id = UUID.randomUUID().toString()
        }
        return id
    }

    /** Bridges typed suspending lambdas into the generic [register] call. */
    inline fun <reified A, reified R> registerTyped(noinline fn: suspend (A) -> R): String {
        // Serializers are looked up once here, so a type with no serializer fails at registration
        // rather than on each call.
        val argSerializer = json.serializersModule.serializer<A>()
        val resSerializer = json.serializersModule.serializer<R>()
        // Null or empty args make the wrapper throw when invoked; extra elements are ignored.
        return register { args ->
            // The first array element is decoded as the argument; the result is encoded back to a JSON string.
            json.encodeToString(
                resSerializer,
                fn(json.decodeFromJsonElement(argSerializer, args!![0])),
            )
        }
    }
}
