/*
 * Converts RelayDTO.BatchSubscribe.Result.Acknowledgement to and from a JSON object with id,
 * jsonrpc and result. id and result are required: each has a WasNull flag, so a JSON null and an
 * absent key each give one error. jsonrpc alone is tracked in mask0 and may fall back to its
 * default. The constructor call is chosen only after all keys are read and no error remains.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.BatchSubscribe.Result.Acknowledgement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.AdapterFailures
import unnamed.CodecUtils
import unnamed.JsonErrors

class RelayDTO_BatchSubscribe_Result_AcknowledgementJsonAdapter(moshi: Moshi) : JsonAdapter<Acknowledgement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    private val resultAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "result")

    override fun fromJson(reader: JsonReader): Acknowledgement? {
        var errors: Set<String> = emptySet()
        // Unlike in the request adapters, id is nullable here because it has no default; null
        // after the loop means the key never appeared.
        var id: Long? = null
        var idWasNull = false
        var jsonrpc: String? = null
        var result: List<String>? = null
        var resultWasNull = false
        // Only bit 1 is ever cleared, for jsonrpc, so mask0 ends as either -1 or -3; bit 0 is
        // never touched.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = idAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = jsonrpcAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("jsonrpc", "jsonrpc", reader, errors)
                    } else {
                        jsonrpc = value
                    }
                    // Cleared even when the value was null, since that case already added an error
                    // and stops construction.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    val value = resultAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("result", "result", reader, errors)
                        resultWasNull = true
                    } else {
                        result = value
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
        // Both missing checks run, so an object lacking id and result reports both in one pass.
        if (!idWasNull && id == null) {
            errors = JsonErrors.missingProperty("id", "id", reader, errors)
        }
        if (!resultWasNull && result == null) {
            errors = JsonErrors.missingProperty("result", "result", reader, errors)
        }
        if (errors.isEmpty()) {
            // Example: an input with id, jsonrpc and result clears bit 1, so -1 becomes -3 and the
            // read jsonrpc is passed; without jsonrpc, mask0 stays -1 and the default applies.
            return if (mask0 == -3) {
                Acknowledgement(
                    id = id!!,
                    jsonrpc = jsonrpc as String,
                    result = result!!
                )
            } else {
                Acknowledgement(
                    id = id!!,
                    result = result!!
                )
            }
        }
        // Joins every collected message, one per line, into a single report; null is returned if
        // that call comes back.
        AdapterFailures.reportErrors(errors.joinToString("\n"))
        return null
    }

    override fun toJson(writer: JsonWriter, value: Acknowledgement?) {
        if (value == null) {
            AdapterFailures.reportNullValue()
            return
        }

        writer.beginObject()
        writer.name("id")
        // Writes the id, then the name of the next property.
        CodecUtils.writeLongAndName(value.id, idAdapter, writer, "jsonrpc")
        jsonrpcAdapter.toJson(writer, value.jsonrpc)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = """GeneratedJsonAdapter(RelayDTO.BatchSubscribe.Result.Acknowledgement)"""
}
