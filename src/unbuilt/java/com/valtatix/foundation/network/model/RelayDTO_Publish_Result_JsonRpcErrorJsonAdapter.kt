/*
 * Converts between JSON objects and RelayDTO.Publish.Result.JsonRpcError values, using nested
 * adapters for the jsonrpc string, the RelayDTO.Error object and the id. fromJson makes one pass
 * over the object, then checks the required keys. It builds the value only if no problem message
 * was gathered; otherwise it passes the joined messages to Unreachable.fail. toJson writes all
 * three names explicitly, in the order jsonrpc, error, id.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.EmptySetResult
import unnamed.StringUtils2
import unnamed.Unreachable

/**
 * Moshi adapter for [RelayDTO.Publish.Result.JsonRpcError]; a missing "jsonrpc" falls back to "2.0".
 */
class RelayDTO_Publish_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Publish.Result.JsonRpcError>() {

    val nameOptions: JsonReader.Options = JsonReader.Options.of(*arrayOf("jsonrpc", "error", "id"))

    val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySetResult.INSTANCE, "jsonrpc")

    val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(RelayDTO.Error::class.java, EmptySetResult.INSTANCE, "error")

    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, EmptySetResult.INSTANCE, "id")

    override fun fromJson(reader: JsonReader): RelayDTO.Publish.Result.JsonRpcError? {
        reader.beginObject()
        var constructorDone = false

        // Marks properties that were present but null
        var expectedFieldsBitmap = 0L
        // Each StringUtils2 call returns the set to keep, so every call site assigns the result
        // back here. Messages accumulate rather than stopping at the first problem.
        var set: Set<String> = EmptySetResult.INSTANCE
        var jsonrpc: String? = null
        var error: RelayDTO.Error? = null
        var id: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    jsonrpc = jsonrpcAdapter.fromJson(reader)
                    if (jsonrpc == null) {
                        set = StringUtils2.unexpectedNull("jsonrpc", "jsonrpc", reader, set)
                    }
                    constructorDone = true
                }

                1 -> {
                    error = errorAdapter.fromJson(reader)
                    if (error == null) {
                        set = StringUtils2.unexpectedNull("error", "error", reader, set)
                        // Bit 0 marks error and bit 2 marks id as present but null; bit 1 is left
                        // unused.
                        expectedFieldsBitmap = expectedFieldsBitmap or 1L
                    }
                }

                2 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        set = StringUtils2.unexpectedNull("id", "id", reader, set)
                        expectedFieldsBitmap = expectedFieldsBitmap or (1L shl 2)
                    }
                }

                -1 -> {
                    /**
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName consumes it and
                    // skipValue drops its value, nested objects or arrays included. The loop then
                    // moves on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only error and id are checked here. jsonrpc has no missing check because its absence is
        // handled through constructorDone.
        if ((expectedFieldsBitmap and 1L) == 0L && error == null) {
            set = StringUtils2.missingProperty("error", "error", reader, set)
        }
        if ((expectedFieldsBitmap and (1L shl 2)) == 0L && id == null) {
            set = StringUtils2.missingProperty("id", "id", reader, set)
        }
        if (set.isEmpty()) {
            // A repeated key keeps its last value, but a message from an earlier null copy stays
            // in the set and still blocks construction.
            return if (constructorDone) {
                RelayDTO.Publish.Result.JsonRpcError(
                    jsonrpc!!,
                    error as RelayDTO.Error,
                    id as Long
                )
            } else {
                RelayDTO.Publish.Result.JsonRpcError(
                    "2.0",
                    error as RelayDTO.Error,
                    id as Long
                )
            }
        }
        Unreachable.fail(set.joinToString("\n"))
        // Reached only if Unreachable.fail returns.
        return null
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Publish.Result.JsonRpcError?) {
        if (value == null) {
            // A null value goes to Unreachable.failNullValue and nothing is written.
            return Unreachable.failNullValue()
        }
        writer.beginObject()
        writer.name("jsonrpc")
        jsonrpcAdapter.toJson(writer, value.jsonrpc)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelayDTO.Publish.Result.JsonRpcError)"
    }
}
