/*
 * Converts between JSON objects and RelayDTO.Subscribe.Request values. fromJson tracks which of
 * id, jsonrpc and method were seen by clearing bits in an Int mask, and treats params as required.
 * Afterwards it picks between two constructors: a four-argument one when all three keys were
 * present, and otherwise one that also takes the mask. One string adapter serves both jsonrpc and
 * method, and toJson writes id, jsonrpc, method and params.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.CodecUtils
import unnamed.EmptySetResult
import unnamed.StringUtils2
import unnamed.Unreachable

/**
 * Moshi adapter for [RelayDTO.Subscribe.Request].
 */
class RelayDTO_Subscribe_RequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Subscribe.Request>() {

    val nameOptions: JsonReader.Options =
        JsonReader.Options.of(*arrayOf("id", "jsonrpc", "method", "params"))

    val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, EmptySetResult.INSTANCE, "id")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, EmptySetResult.INSTANCE, "jsonrpc")

    val paramsAdapter: JsonAdapter<RelayDTO.Subscribe.Request.Params> =
        moshi.adapter(
            RelayDTO.Subscribe.Request.Params::class.java,
            EmptySetResult.INSTANCE,
            "params")

    override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Request? {
        var constructorDone = false
        reader.beginObject()
        // Bits still set mark properties that were absent and take their defaults
        var expectedFieldsBitmap = -1
        var set: Set<String> = EmptySetResult.INSTANCE
        // A primitive default: if "id" never appears, it stays 0L and bit 0 stays set.
        var id = 0L
        var jsonrpc: String? = null
        var method: String? = null
        var params: RelayDTO.Subscribe.Request.Params? = null
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    val fromJson = idAdapter.fromJson(reader)
                    if (fromJson != null) {
                        id = fromJson
                    } else {
                        set = StringUtils2.unexpectedNull("id", "id", reader, set)
                    }
                    // Bits are cleared whenever the key is present, even when the value is null;
                    // the null case is caught by the message set instead.
                    expectedFieldsBitmap = expectedFieldsBitmap and 1.inv()
                }

                1 -> {
                    val fromJson2 = stringAdapter.fromJson(reader)
                    if (fromJson2 != null) {
                        jsonrpc = fromJson2
                    } else {
                        set = StringUtils2.unexpectedNull("jsonrpc", "jsonrpc", reader, set)
                    }
                    expectedFieldsBitmap = expectedFieldsBitmap and 2.inv()
                }

                2 -> {
                    val fromJson3 = stringAdapter.fromJson(reader)
                    if (fromJson3 != null) {
                        method = fromJson3
                    } else {
                        set = StringUtils2.unexpectedNull("method", "method", reader, set)
                    }
                    expectedFieldsBitmap = expectedFieldsBitmap and 4.inv()
                }

                3 -> {
                    params = paramsAdapter.fromJson(reader)
                    if (params == null) {
                        set = StringUtils2.unexpectedNull("params", "params", reader, set)
                        // Here the flag only records an explicit null params, so the check after
                        // the loop does not add a second, missing-property message.
                        constructorDone = true
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!constructorDone && params == null) {
            set = StringUtils2.missingProperty("params", "params", reader, set)
        }
        if (set.isEmpty()) {
            // -1 with bits 0, 1 and 2 cleared is -8, so this means id, jsonrpc and method all
            // appeared. Example: if only id, method and params are present, the mask is -1 and ~1
            // and ~4 = -6, so the mask constructor is used with jsonrpc still null.
            if (expectedFieldsBitmap == -8) {
                return RelayDTO.Subscribe.Request(
                    id,
                    jsonrpc as String,
                    method as String,
                    params as RelayDTO.Subscribe.Request.Params
                )
            }
            // jsonrpc and method may be null and id may be 0L here; the mask passed along has a
            // set bit for each of them that was absent.
            return RelayDTO.Subscribe.Request(
                id,
                jsonrpc,
                method,
                params as RelayDTO.Subscribe.Request.Params,
                expectedFieldsBitmap
            )
        }
        // Messages are joined one per line before being handed to Unreachable.fail.
        Unreachable.fail(set.joinToString("\n"))
        return null
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Subscribe.Request?) {
        if (value == null) {
            return Unreachable.failNullValue()
        }

        writer.beginObject()
        writer.name("id")
        // The "jsonrpc" name goes through CodecUtils.writeAndName together with the id, so no
        // separate name call precedes the jsonrpc value.
        CodecUtils.writeAndName(value.id, idAdapter, writer, "jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("params")
        paramsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelayDTO.Subscribe.Request)"
    }
}
