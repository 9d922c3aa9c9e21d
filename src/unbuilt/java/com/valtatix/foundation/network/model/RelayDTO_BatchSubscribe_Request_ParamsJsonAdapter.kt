/*
 * Converts RelayDTO.BatchSubscribe.Request.Params to and from a JSON object whose one known key,
 * topics, holds a list of strings; other keys are skipped on read and never written.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.BatchSubscribe.Request.Params
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.AdapterFailures
import unnamed.JsonErrors

class RelayDTO_BatchSubscribe_Request_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<Params>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topics")

    /**
     * Built from a parameterized List<String> type, so Moshi supplies an adapter for the whole
     * list, not for a single String.
     */
    private val topicsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "topics")

    override fun fromJson(reader: JsonReader): Params? {
        var errors: Set<String> = emptySet()
        var topics: List<String>? = null
        // Separates an explicit JSON null, already reported, from an absent key, reported after
        // the loop, so each case yields one message.
        var topicsWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = topicsAdapter.fromJson(reader)
                    if (value == null) {
                        errors = JsonErrors.unexpectedNull("topics", "topics", reader, errors)
                        topicsWasNull = true
                    } else {
                        topics = value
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
        if (!topicsWasNull && topics == null) {
            errors = JsonErrors.missingProperty("topics", "topics", reader, errors)
        }
        // topics has no default, so Params is built only when no error was collected, which
        // guarantees the !! finds a list.
        if (errors.isEmpty()) {
            return Params(
                topics = topics!!
            )
        }
        // With errors, all messages go into one report and null is returned if that call comes
        // back.
        AdapterFailures.reportErrors(errors.joinToString("\n"))
        return null
    }

    override fun toJson(writer: JsonWriter, value: Params?) {
        if (value == null) {
            AdapterFailures.reportNullValue()
            return
        }

        writer.beginObject()
        writer.name("topics")
        topicsAdapter.toJson(writer, value.topics)
        writer.endObject()
    }

    override fun toString(): String = """GeneratedJsonAdapter(RelayDTO.BatchSubscribe.Request.Params)"""
}
