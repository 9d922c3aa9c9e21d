/*
 * Converts between JSON objects and RelayDTO.Subscribe.Result.Acknowledgement values, with the
 * "result" key decoded as a SubscriptionId. fromJson reads the object once and collects messages
 * for nulls and for absent required keys. It builds the value only if no message was gathered,
 * taking jsonrpc from the input when that key appeared. toJson writes id, jsonrpc and result in
 * that order.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.model.SubscriptionId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.CodecUtils
import unnamed.EmptySetResult
import unnamed.StringUtils2
import unnamed.Unreachable

/**
 * Moshi adapter for [RelayDTO.Subscribe.Result.Acknowledgement]; a missing "jsonrpc" falls back to "2.0".
 */
class RelayDTO_Subscribe_Result_AcknowledgementJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Subscribe.Result.Acknowledgement>() {

    val nameOptions: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "jsonrpc", "result"))

    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, EmptySetResult.INSTANCE, "id")

    val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySetResult.INSTANCE, "jsonrpc")

    /**
     * The result property has the type SubscriptionId, so the shape of its JSON value is decided
     * by whatever adapter Moshi resolves for that class.
     */
    val resultAdapter: JsonAdapter<SubscriptionId> = moshi.adapter(SubscriptionId::class.java, EmptySetResult.INSTANCE, "result")

    override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Result.Acknowledgement? {
        reader.beginObject()
        var constructorDone = false
        // Marks properties that were present but null
        var expectedFieldsBitmap = 0L

        var set: Set<String> = EmptySetResult.INSTANCE
        var id: Long? = null
        var jsonrpc: String? = null
        var subscriptionId: SubscriptionId? = null
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        set = StringUtils2.unexpectedNull("id", "id", reader, set)
                        // A set bit records that id was present but null, so the check after the
                        // loop skips the missing-property message for id.
                        expectedFieldsBitmap = expectedFieldsBitmap or 1L
                    }
                }

                1 -> {
                    jsonrpc = jsonrpcAdapter.fromJson(reader)
                    if (jsonrpc == null) {
                        set = StringUtils2.unexpectedNull("jsonrpc", "jsonrpc", reader, set)
                    }
                    // Set even when the value is null; in that case the message added just above
                    // blocks construction, so jsonrpc!! is reached only with a value that was
                    // read.
                    constructorDone = true
                }

                2 -> {
                    subscriptionId = resultAdapter.fromJson(reader)
                    if (subscriptionId == null) {
                        set = StringUtils2.unexpectedNull("result", "result", reader, set)
                        // Bit 2 does the same for result; bit 1 is never set in this adapter.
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

        // Example: {"id":7,"jsonrpc":"2.0"} has no result key, so bit 2 is clear and
        // subscriptionId is null, and one missing-property message is added for result.
        if ((expectedFieldsBitmap and 1L) == 0L && id == null) {
            set = StringUtils2.missingProperty("id", "id", reader, set)
        }
        if ((expectedFieldsBitmap and (1L shl 2)) == 0L && subscriptionId == null) {
            set = StringUtils2.missingProperty("result", "result", reader, set)
        }
        if (set.isEmpty()) {
            // The casts rely on the set being empty: each way that id or subscriptionId could
            // still be null has added a message above.
            return if (!constructorDone) {
                RelayDTO.Subscribe.Result.Acknowledgement(
                    id as Long,
                    "2.0",
                    subscriptionId as SubscriptionId
                )
            } else {
                RelayDTO.Subscribe.Result.Acknowledgement(
                    id as Long,
                    jsonrpc!!,
                    subscriptionId as SubscriptionId
                )
            }
        }
        Unreachable.fail(set.joinToString("\n"))
        // Reached only if Unreachable.fail returns.
        return null
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Subscribe.Result.Acknowledgement?) {
        if (value == null) {
            return Unreachable.failNullValue()
        }

        writer.beginObject()
        writer.name("id")
        // The "jsonrpc" name travels with the id into CodecUtils.writeAndName; the following line
        // writes only its value.
        CodecUtils.writeAndName(value.id, idAdapter, writer, "jsonrpc")
        jsonrpcAdapter.toJson(writer, value.jsonrpc)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelayDTO.Subscribe.Result.Acknowledgement)"
    }
}
