/*
 * Converts between JSON objects and RelayDTO.Publish.Result.Acknowledgement values through one
 * nested Moshi adapter per property. fromJson reads each known key once, flags explicit nulls in a
 * bitmap and gathers problem messages in a string set. It then adds messages for absent required
 * keys and builds a value only if the set stays empty. toJson writes id, jsonrpc and result in
 * that order.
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
 * Moshi adapter for [RelayDTO.Publish.Result.Acknowledgement]; a missing "jsonrpc" falls back to "2.0".
 */
class RelayDTO_Publish_Result_AcknowledgementJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Publish.Result.Acknowledgement>() {

    /**
     * selectName returns a name's position in this list, so the when branches 0 to 2 in fromJson
     * rely on this exact order.
     */
    val nameOptions: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "jsonrpc", "result"))

    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, EmptySetResult.INSTANCE, "id")

    val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySetResult.INSTANCE, "jsonrpc")

    val resultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, EmptySetResult.INSTANCE, "result")

    override fun fromJson(reader: JsonReader): RelayDTO.Publish.Result.Acknowledgement? {
        reader.beginObject()
        // Set once a "jsonrpc" key is read, even one with a null value; it chooses between the
        // value that was read and the fallback.
        var constructorDone = false
        // Marks properties that were present but null
        var expectedFieldsBitmap = 0L

        var set: Set<String> = EmptySetResult.INSTANCE
        var id: Long? = null
        var jsonrpc: String? = null
        var resultResponse: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        set = StringUtils2.unexpectedNull("id", "id", reader, set)
                        // Bit 0 is id and bit 2 is result. A set bit stops the check after the
                        // loop from reporting the same key a second time as missing.
                        expectedFieldsBitmap = expectedFieldsBitmap or 1L
                    }
                }

                1 -> {
                    jsonrpc = jsonrpcAdapter.fromJson(reader)
                    if (jsonrpc == null) {
                        set = StringUtils2.unexpectedNull("jsonrpc", "jsonrpc", reader, set)
                    }
                    constructorDone = true
                }

                2 -> {
                    resultResponse = resultAdapter.fromJson(reader)
                    if (resultResponse == null) {
                        set = StringUtils2.unexpectedNull("result", "result", reader, set)
                        expectedFieldsBitmap = expectedFieldsBitmap or (1L shl 2)
                    }
                }

                -1 -> {
                    /**
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"result":true} leaves bit 0 clear with id null, so a missing-property message
        // is added. {"id":null,"result":true} sets bit 0, so only the unexpected-null message from
        // the loop stays.
        if ((expectedFieldsBitmap and 1L) == 0L && id == null) {
            set = StringUtils2.missingProperty("id", "id", reader, set)
        }
        if ((expectedFieldsBitmap and (1L shl 2)) == 0L && resultResponse == null) {
            set = StringUtils2.missingProperty("result", "result", reader, set)
        }
        if (set.isEmpty()) {
            return if (!constructorDone) {
                RelayDTO.Publish.Result.Acknowledgement(
                    id as Long,
                    "2.0",
                    resultResponse as Boolean
                )
            } else {
                // Reached only with an empty set, so any "jsonrpc" value that was read is
                // non-null; a null one would have added a message.
                RelayDTO.Publish.Result.Acknowledgement(
                    id as Long,
                    jsonrpc!!,
                    resultResponse as Boolean
                )
            }
        }
        Unreachable.fail(set.joinToString("\n"))
        return null
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Publish.Result.Acknowledgement?) {
        if (value == null) {
            return Unreachable.failNullValue()
        }

        writer.beginObject()
        writer.name("id")
        // No writer.name call comes before the jsonrpc value. The "jsonrpc" name is passed to
        // CodecUtils.writeAndName along with the id, and the next line writes only the value.
        CodecUtils.writeAndName(value.id, idAdapter, writer, "jsonrpc")
        jsonrpcAdapter.toJson(writer, value.jsonrpc)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelayDTO.Publish.Result.Acknowledgement)"
    }
}
