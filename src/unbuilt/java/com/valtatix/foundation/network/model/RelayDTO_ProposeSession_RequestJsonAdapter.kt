/*
 * Reads and writes RelayDTO.ProposeSession.Request as a JSON object keyed id, jsonrpc, method and
 * params. During fromJson, each of the first three keys clears its own bit in mask0 when read,
 * while params is only checked for presence after the loop. When no error was collected, the final
 * mask0 selects one of eight constructor calls, so unread keys keep the Request defaults. For a
 * non-null value, toJson emits all four keys in the same order.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.ProposeSession.Request
import com.valtatix.foundation.network.model.RelayDTO.ProposeSession.Request.Params
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterFailures
import unnamed.CodecUtils
import unnamed.JsonErrors

class RelayDTO_ProposeSession_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Request>() {
    /**
     * selectName returns the position in this list, so 0 is id and 3 is params; the when branches
     * rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    private val paramsAdapter: JsonAdapter<Params> = moshi.adapter(Params::class.java, emptySet(), "params")

    override fun fromJson(reader: JsonReader): Request? {
        var errors: Set<String> = emptySet()
        // Placeholder for the primitive; only constructor calls chosen when bit 0 is clear receive
        // it.
        var id = 0L
        var jsonrpc: String? = null
        var method: String? = null
        var params: Params? = null
        // Distinguishes params: null, already an error, from params being absent, which is checked
        // after the loop.
        var paramsWasNull = false
        // All bits start set; clearing bit 0 marks id as read, bit 1 jsonrpc and bit 2 method.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = idAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("id", "id", reader, errors)
                    } else {
                        id = value
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    val value = jsonrpcAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("jsonrpc", "jsonrpc", reader, errors)
                    } else {
                        jsonrpc = value
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // method reuses the String adapter made for jsonrpc.
                    val value = jsonrpcAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("method", "method", reader, errors)
                    } else {
                        method = value
                    }
                    // Cleared regardless of a null value, which is harmless because the error it
                    // added blocks construction.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    val value = paramsAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("params", "params", reader, errors)
                        paramsWasNull = true
                    } else {
                        params = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are consumed together with their values so the loop can
                    // move on to the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!paramsWasNull && params == null) {
            errors = JsonErrors.missingProperty("params", "params", reader, errors)
        }
        // Example: if only jsonrpc is given, bit 1 is cleared, leaving -3, so the call passes
        // jsonrpc and params while id and method use their defaults.
        if (errors.isEmpty()) {
            // Bits still set in mask0 mark properties that take their constructor defaults.
            return when (mask0) {
                -8 -> Request(id = id, jsonrpc = jsonrpc as String, method = method as String, params = params!!)
                -7 -> Request(jsonrpc = jsonrpc as String, method = method as String, params = params!!)
                -6 -> Request(id = id, method = method as String, params = params!!)
                -5 -> Request(method = method as String, params = params!!)
                -4 -> Request(id = id, jsonrpc = jsonrpc as String, params = params!!)
                -3 -> Request(jsonrpc = jsonrpc as String, params = params!!)
                -2 -> Request(id = id, params = params!!)
                else -> Request(params = params!!)
            }
        }
        // Only reached when errors is non-empty; every message goes into one newline-separated
        // report, then null is returned if that call returns.
        AdapterFailures.reportErrors(errors.joinToString("\n"))
        return null
    }

    override fun toJson(writer: JsonWriter, value: Request?) {
        if (value == null) {
            AdapterFailures.reportNullValue()
            return
        }

        // Writing ignores which keys were present when read: id and method are emitted even if
        // they came from defaults.
        writer.beginObject()
        writer.name("id")
        // Writes the id, then the name of the next property.
        CodecUtils.writeLongAndName(value.id, idAdapter, writer, "jsonrpc")
        jsonrpcAdapter.toJson(writer, value.jsonrpc)
        writer.name("method")
        jsonrpcAdapter.toJson(writer, value.method)
        writer.name("params")
        paramsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String = """GeneratedJsonAdapter(RelayDTO.ProposeSession.Request)"""
}
