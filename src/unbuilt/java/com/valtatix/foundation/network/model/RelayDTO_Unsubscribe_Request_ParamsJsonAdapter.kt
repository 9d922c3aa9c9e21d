/*
 * Converts RelayDTO.Unsubscribe.Request.Params to and from JSON, where the JSON key "id" carries
 * the subscriptionId property. fromJson reads both fields in any order and collects an error for
 * each one that is null or absent. It builds Params only when no errors were found, and toJson
 * writes topic then id.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.EmptySetResult
import unnamed.StringUtils2
import unnamed.Unreachable

class RelayDTO_Unsubscribe_Request_ParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.Unsubscribe.Request.Params>() {
   @JvmField
   val options: JsonReader.Options = JsonReader.Options.of("topic", "id")

   @JvmField
   val topicAdapter: JsonAdapter<Topic>

   @JvmField
   val subscriptionIdAdapter: JsonAdapter<SubscriptionId>

   init {
      val annotations = EmptySetResult.INSTANCE
      topicAdapter = moshi.adapter(Topic::class.java, annotations, "topic")
      // The label passed is "subscriptionId" though the JSON key is "id"; the error calls below
      // are passed both names.
      subscriptionIdAdapter = moshi.adapter(SubscriptionId::class.java, annotations, "subscriptionId")
   }

   override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Request.Params? {
      var errors: Set<*> = EmptySetResult.INSTANCE
      reader.beginObject()
      var topic: Topic? = null
      var subscriptionId: SubscriptionId? = null
      // These flags separate an explicit null, already reported, from an absent key, so each field
      // gets at most one error.
      var topicWasNull = false
      var subscriptionIdWasNull = false

      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // Unknown names are skipped together with their values so the reader stays on the
               // next name.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               val value = topicAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("topic", "topic", reader, errors)
                  topicWasNull = true
               } else {
                  topic = value
               }
            }
            1 -> {
               val value = subscriptionIdAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("subscriptionId", "id", reader, errors)
                  subscriptionIdWasNull = true
               } else {
                  subscriptionId = value
               }
            }
         }
      }

      reader.endObject()
      if (!topicWasNull && topic == null) {
         errors = StringUtils2.missingProperty("topic", "topic", reader, errors)
      }

      if (!subscriptionIdWasNull && subscriptionId == null) {
         errors = StringUtils2.missingProperty("subscriptionId", "id", reader, errors)
      }

      if (errors.size == 0) {
         // Both !! casts hold here, because a null read or an absent key would have added an
         // error.
         return RelayDTO.Unsubscribe.Request.Params(topic!!, subscriptionId!!)
      }
      // Both fields are checked before this point, so a payload missing both reports two messages.
      Unreachable.invalidJson(errors.joinToString("\n"))
      return null
   }

   override fun toJson(writer: JsonWriter, value: RelayDTO.Unsubscribe.Request.Params?) {
      // A null Params is not written; it goes to Unreachable.nullValue() instead.
      if (value == null) {
         Unreachable.nullValue()
      } else {
         writer.beginObject()
         writer.name("topic")
         topicAdapter.toJson(writer, value.topic)
         writer.name("id")
         subscriptionIdAdapter.toJson(writer, value.subscriptionId)
         writer.endObject()
      }
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(RelayDTO.Unsubscribe.Request.Params)"
   }
}
