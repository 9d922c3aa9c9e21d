/*
 * Converts between JSON objects and RelayDTO.Subscribe.Result.JsonRpcError values through nested
 * adapters for jsonrpc, the RelayDTO.Error body and id. fromJson reads every key in one pass,
 * flags explicit nulls in a bitmap and collects messages. It builds the value only when no message
 * was gathered. toJson writes jsonrpc, error and id, each under an explicit name call.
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
 * Moshi adapter for [RelayDTO.Subscribe.Result.JsonRpcError]; a missing "jsonrpc" falls back to "2.0".
 */
class RelayDTO_Subscribe_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Subscribe.Result.JsonRpcError>() {

    /**
     * selectName reports matches by position, so jsonrpc is 0, error is 1 and id is 2, matching
     * the when branches.
     */
    val nameOptions: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

    val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySetResult.INSTANCE, "jsonrpc")

    val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(RelayDTO.Error::class.java, EmptySetResult.INSTANCE, "error")

    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, EmptySetResult.INSTANCE, "id")

    override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Result.JsonRpcError? {
        reader.beginObject()
        var constructorDone = false

        // Marks properties that were present but null
        var expectedFieldsBitmap = 0L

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
                    // Marks that the key was present; with a null value, the message added above
                    // still prevents construction.
                    constructorDone = true
                }

                1 -> {
                    error = errorAdapter.fromJson(reader)
                    if (error == null) {
                        set = StringUtils2.unexpectedNull("error", "error", reader, set)
                        // Bit 0 is error and bit 2 is id; the checks after the loop read these
                        // bits so that an explicit null is reported only once.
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
                    // Without skipName, the unread name would remain at the reader's position;
                    // skipValue then discards the whole value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if ((expectedFieldsBitmap and 1L) == 0L && error == null) {
            set = StringUtils2.missingProperty("error", "error", reader, set)
        }
        // Example: input with jsonrpc and error but no id key leaves bit 2 clear and id null, so a
        // missing-property message for id is added and no value is built.
        if ((expectedFieldsBitmap and (1L shl 2)) == 0L && id == null) {
            set = StringUtils2.missingProperty("id", "id", reader, set)
        }
        if (set.isEmpty()) {
            return if (constructorDone) {
                RelayDTO.Subscribe.Result.JsonRpcError(
                    jsonrpc!!,
                    error as RelayDTO.Error,
                    id as Long
                )
            } else {
                RelayDTO.Subscribe.Result.JsonRpcError(
                    "2.0",
                    error as RelayDTO.Error,
                    id as Long
                )
            }
        }
        Unreachable.fail(set.joinToString("\n"))
        return null
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Subscribe.Result.JsonRpcError?) {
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

    /**
     * A fixed label that names the adapted type in text output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RelayDTO.Subscribe.Result.JsonRpcError)"
    }
}
