/*
 * Reads and writes RelayDTO.Subscribe.Request.Params, an object whose only known key is "topic",
 * and hands the topic value to a Moshi adapter for Topic. Unknown keys are skipped, and a missing
 * or null topic leaves a message that prevents construction.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.model.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.EmptySetResult
import unnamed.StringUtils2
import unnamed.Unreachable

/**
 * Moshi adapter for [RelayDTO.Subscribe.Request.Params].
 */
class RelayDTO_Subscribe_Request_ParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Subscribe.Request.Params>() {

    val nameOptions: JsonReader.Options = JsonReader.Options.of(*arrayOf("topic"))

    val topicAdapter: JsonAdapter<Topic> = moshi.adapter(Topic::class.java, EmptySetResult.INSTANCE, "topic")

    override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Request.Params? {
        reader.beginObject()
        var set: Set<String> = EmptySetResult.INSTANCE
        var constructorDone = false
        var topic: Topic? = null
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    topic = topicAdapter.fromJson(reader)
                    if (topic == null) {
                        set = StringUtils2.unexpectedNull("topic", "topic", reader, set)
                        // Set only for an explicit null, so the missing check below does not add a
                        // second message for the same key.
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
        // Example: {} never enters branch 0, so the flag is false and topic is null, and a
        // missing-property message is added.
        if (!constructorDone && topic == null) {
            set = StringUtils2.missingProperty("topic", "topic", reader, set)
        }
        if (set.isEmpty()) {
            // The cast holds because an empty set means topic was read and was non-null.
            return RelayDTO.Subscribe.Request.Params(
                topic as Topic
            )
        }
        Unreachable.fail(set.joinToString("\n"))
        return null
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Subscribe.Request.Params?) {
        if (value == null) {
            return Unreachable.failNullValue()
        }

        writer.beginObject()
        writer.name("topic")
        // Only the topic name is written; keys skipped while reading are not kept.
        topicAdapter.toJson(writer, value.topic)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelayDTO.Subscribe.Request.Params)"
    }
}
