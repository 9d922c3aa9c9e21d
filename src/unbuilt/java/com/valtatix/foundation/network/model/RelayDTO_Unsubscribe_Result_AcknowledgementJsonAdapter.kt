/*
 * Converts the unsubscribe acknowledgement (id, jsonrpc, result) to and from JSON. id and result
 * are required, and fromJson reports each one that is null or absent. jsonrpc may be left out and
 * then takes "2.0", with a single mask bit recording whether it was read. All errors are gathered
 * before anything is built, and toJson writes id, jsonrpc, then result.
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

class RelayDTO_Unsubscribe_Result_AcknowledgementJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.Unsubscribe.Result.Acknowledgement>() {
   @JvmField
   val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

   @JvmField
   val idAdapter: JsonAdapter<Long>

   @JvmField
   val jsonrpcAdapter: JsonAdapter<String>

   @JvmField
   val resultAdapter: JsonAdapter<Boolean>

   init {
      val annotations = EmptySetResult.INSTANCE
      idAdapter = moshi.adapter(Long::class.java, annotations, "id")
      jsonrpcAdapter = moshi.adapter(String::class.java, annotations, "jsonrpc")
      resultAdapter = moshi.adapter(Boolean::class.java, annotations, "result")
   }

   override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Result.Acknowledgement? {
      var errors: Set<*> = EmptySetResult.INSTANCE
      reader.beginObject()
      // Bit 2 is cleared once "jsonrpc" was read; otherwise its default applies.
      var mask = -1
      // Flags that an explicit null was already reported, so the absence checks after the loop
      // skip that field.
      var idWasNull = false
      // Nullable here, unlike the request adapter's id, because an absent id is an error rather
      // than a default.
      var id: Long? = null
      var resultWasNull = false
      var result: Boolean? = null
      var jsonrpc: String? = null

      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               val value = idAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("id", "id", reader, errors)
                  idWasNull = true
               } else {
                  id = value
               }
            }
            1 -> {
               val value = jsonrpcAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("jsonrpc", "jsonrpc", reader, errors)
               } else {
                  jsonrpc = value
               }
               // Assigning -3 equals clearing bit 2 from -1, the only bit tracked. A null jsonrpc
               // still clears it, but its recorded error stops construction.
               mask = -3
            }
            2 -> {
               val value = resultAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("result", "result", reader, errors)
                  resultWasNull = true
               } else {
                  result = value
               }
            }
         }
      }

      reader.endObject()
      if (!idWasNull && id == null) {
         errors = StringUtils2.missingProperty("id", "id", reader, errors)
      }

      if (!resultWasNull && result == null) {
         errors = StringUtils2.missingProperty("result", "result", reader, errors)
      }

      if (errors.size == 0) {
         val idValue: Long = id!!
         val resultValue: Boolean = result!!
         // Example: with "jsonrpc" read, mask is -3 and the read value is used; without it, mask
         // stays -1.
         if (mask == -3) {
            return RelayDTO.Unsubscribe.Result.Acknowledgement(idValue, jsonrpc!!, resultValue)
         }
         // Only bit 2 is tested: with mask -1 it is set, so "2.0" is used.
         val jsonrpcValue = if ((mask and 2) != 0) "2.0" else jsonrpc!!
         return RelayDTO.Unsubscribe.Result.Acknowledgement(idValue, jsonrpcValue, resultValue)
      }
      // Messages from both absence checks and any null reads are joined with newlines into one
      // report.
      Unreachable.invalidJson(errors.joinToString("\n"))
      return null
   }

   override fun toJson(writer: JsonWriter, value: RelayDTO.Unsubscribe.Result.Acknowledgement?) {
      if (value == null) {
         Unreachable.nullValue()
      } else {
         writer.beginObject()
         writer.name("id")
         // The helper gets id, its adapter and the "jsonrpc" name; the next line writes the
         // jsonrpc value without a name() call of its own.
         CodecUtils.writeLongThenName(value.id, idAdapter, writer, "jsonrpc")
         jsonrpcAdapter.toJson(writer, value.jsonrpc)
         writer.name("result")
         resultAdapter.toJson(writer, value.result)
         writer.endObject()
      }
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(RelayDTO.Unsubscribe.Result.Acknowledgement)"
   }
}
