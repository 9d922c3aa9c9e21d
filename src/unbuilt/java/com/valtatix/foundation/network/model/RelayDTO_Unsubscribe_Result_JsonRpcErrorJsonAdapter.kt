/*
 * Converts the unsubscribe JSON-RPC error reply (jsonrpc, error, id) to and from JSON. fromJson
 * requires error and id and reports each one that is null or absent. It uses "2.0" for jsonrpc
 * when that key is missing, with one mask bit recording whether it was read. Errors are collected
 * across the whole object before the result is built, and toJson writes jsonrpc, error, then id in
 * that order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.EmptySetResult
import unnamed.StringUtils2
import unnamed.Unreachable

class RelayDTO_Unsubscribe_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.Unsubscribe.Result.JsonRpcError>() {
   @JvmField
   val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

   @JvmField
   val jsonrpcAdapter: JsonAdapter<String>

   @JvmField
   val errorAdapter: JsonAdapter<RelayDTO.Error>

   @JvmField
   val idAdapter: JsonAdapter<Long>

   init {
      val annotations = EmptySetResult.INSTANCE
      jsonrpcAdapter = moshi.adapter(String::class.java, annotations, "jsonrpc")
      errorAdapter = moshi.adapter(RelayDTO.Error::class.java, annotations, "error")
      idAdapter = moshi.adapter(Long::class.java, annotations, "id")
   }

   override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Result.JsonRpcError? {
      var errors: Set<*> = EmptySetResult.INSTANCE
      reader.beginObject()
      // Set when error or id was an explicit null, already reported, so the absence checks skip a
      // second message.
      var errorWasNull = false
      var idWasNull = false
      // Bit 1 is cleared once "jsonrpc" was read; otherwise its default applies.
      var mask = -1
      var error: RelayDTO.Error? = null
      var id: Long? = null
      var jsonrpc: String? = null

      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               val value = jsonrpcAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("jsonrpc", "jsonrpc", reader, errors)
               } else {
                  jsonrpc = value
               }
               // Clears bit 1 from -1, the only bit tracked. A null value also clears it, but the
               // recorded error prevents construction.
               mask = -2
            }
            1 -> {
               val value = errorAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("error", "error", reader, errors)
                  errorWasNull = true
               } else {
                  error = value
               }
            }
            2 -> {
               val value = idAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("id", "id", reader, errors)
                  idWasNull = true
               } else {
                  id = value
               }
            }
         }
      }

      reader.endObject()
      if (!errorWasNull && error == null) {
         errors = StringUtils2.missingProperty("error", "error", reader, errors)
      }

      if (!idWasNull && id == null) {
         errors = StringUtils2.missingProperty("id", "id", reader, errors)
      }

      if (errors.size == 0) {
         // id is non-null here because a null read or a missing key would have left an error.
         val idValue: Long = id!!
         // Mask -2 means "jsonrpc" was read without error, so its value is used.
         if (mask == -2) {
            return RelayDTO.Unsubscribe.Result.JsonRpcError(jsonrpc!!, error!!, idValue)
         }
         // Example: {"error":{...},"id":7} never sets mask, so it stays -1, bit 1 is set and
         // jsonrpc becomes "2.0".
         val jsonrpcValue = if ((mask and 1) != 0) "2.0" else jsonrpc!!
         return RelayDTO.Unsubscribe.Result.JsonRpcError(jsonrpcValue, error!!, idValue)
      }
      Unreachable.invalidJson(errors.joinToString("\n"))
      return null
   }

   override fun toJson(writer: JsonWriter, value: RelayDTO.Unsubscribe.Result.JsonRpcError?) {
      // A null reply is not written; it is handed to Unreachable.nullValue() instead.
      if (value == null) {
         Unreachable.nullValue()
      } else {
         writer.beginObject()
         writer.name("jsonrpc")
         jsonrpcAdapter.toJson(writer, value.jsonrpc)
         writer.name("error")
         errorAdapter.toJson(writer, value.error)
         writer.name("id")
         idAdapter.toJson(writer, value.id)
         writer.endObject()
      }
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(RelayDTO.Unsubscribe.Result.JsonRpcError)"
   }
}
