/*
 * Converts RelayDTO.BatchSubscribe.Result.JsonRpcError to and from a JSON object with jsonrpc,
 * error and id. The nested error object is decoded by the Moshi adapter for RelayDTO.Error. error
 * and id are required and checked after the loop. jsonrpc is optional and tracked in mask0 to
 * choose between the two constructor calls.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.BatchSubscribe.Result.JsonRpcError
import com.valtatix.foundation.network.model.RelayDTO.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterFailures
import unnamed.JsonErrors

class RelayDTO_BatchSubscribe_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) : JsonAdapter<JsonRpcError>() {
    /**
     * This order gives the indices 0 jsonrpc, 1 error, 2 id, unlike the other adapters here, where
     * id comes first.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

    private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(), "error")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): JsonRpcError? {
        var errors: Set<String> = emptySet()
        var jsonrpc: String? = null
        var error: Error? = null
        var errorWasNull = false
        var id: Long? = null
        var idWasNull = false
        // Only bit 0, for jsonrpc, is used; -1 turns into -2 once the key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = jsonrpcAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("jsonrpc", "jsonrpc", reader, errors)
                    } else {
                        jsonrpc = value
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    val value = errorAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("error", "error", reader, errors)
                        // Marks an explicit null so the missing-property check below does not add
                        // a second message for error.
                        errorWasNull = true
                    } else {
                        error = value
                    }
                }
                2 -> {
                    val value = idAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!errorWasNull && error == null) {
            errors = JsonErrors.missingProperty("error", "error", reader, errors)
        }
        // Runs independently of the error check, so both absent keys are reported together.
        if (!idWasNull && id == null) {
            errors = JsonErrors.missingProperty("id", "id", reader, errors)
        }
        if (errors.isEmpty()) {
            // -2 means jsonrpc was present and is passed through; otherwise the constructor's
            // default is used.
            return if (mask0 == -2) {
                JsonRpcError(
                    jsonrpc = jsonrpc as String,
                    error = error!!,
                    id = id!!
                )
            } else {
                JsonRpcError(
                    error = error!!,
                    id = id!!
                )
            }
        }
        // Only reached with errors; they go into one report, one per line, and null follows if the
        // call returns.
        AdapterFailures.reportErrors(errors.joinToString("\n"))
        return null
    }

    override fun toJson(writer: JsonWriter, value: JsonRpcError?) {
        if (value == null) {
            AdapterFailures.reportNullValue()
            return
        }

        // Output order is jsonrpc, error, id, matching the read options; id is written with
        // idAdapter directly rather than through the CodecUtils helper the other adapters use.
        writer.beginObject()
        writer.name("jsonrpc")
        jsonrpcAdapter.toJson(writer, value.jsonrpc)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = """GeneratedJsonAdapter(RelayDTO.BatchSubscribe.Result.JsonRpcError)"""
}
