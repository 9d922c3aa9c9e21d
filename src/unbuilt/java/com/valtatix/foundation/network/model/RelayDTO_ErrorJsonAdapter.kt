/*
 * Converts RelayDTO.Error to and from a JSON object with a numeric code and a string message. Both
 * are required and have no defaults, so there is no mask. fromJson collects a message for each
 * null or absent key and builds an Error only when none was collected.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterFailures
import unnamed.CodecUtils
import unnamed.JsonErrors

class RelayDTO_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    /**
     * Index 0 is code and 1 is message in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    /**
     * Requested for the primitive long type, so code maps to a JSON number.
     */
    private val codeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "code")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): Error? {
        var errors: Set<String> = emptySet()
        var code: Long? = null
        // True only when code appeared as JSON null; that already produced an error, so the
        // absent-key check is skipped.
        var codeWasNull = false
        var message: String? = null
        var messageWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = codeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("code", "code", reader, errors)
                        codeWasNull = true
                    } else {
                        code = value
                    }
                }
                1 -> {
                    val value = messageAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("message", "message", reader, errors)
                        messageWasNull = true
                    } else {
                        message = value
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
        // Each check runs on its own, so an empty object {} yields two messages, one for code and
        // one for message.
        if (!codeWasNull && code == null) {
            errors = JsonErrors.missingProperty("code", "code", reader, errors)
        }
        if (!messageWasNull && message == null) {
            errors = JsonErrors.missingProperty("message", "message", reader, errors)
        }
        if (errors.isEmpty()) {
            return Error(
                code = code!!,
                message = message!!
            )
        }
        // The collected messages are joined with newlines into one report; null is returned if
        // that call comes back.
        AdapterFailures.reportErrors(errors.joinToString("\n"))
        return null
    }

    override fun toJson(writer: JsonWriter, value: Error?) {
        // A null Error is reported and no JSON is written.
        if (value == null) {
            AdapterFailures.reportNullValue()
            return
        }

        writer.beginObject()
        writer.name("code")
        // Writes the code, then the name of the next property.
        CodecUtils.writeLongAndName(value.code, codeAdapter, writer, "message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = """GeneratedJsonAdapter(RelayDTO.Error)"""
}
