/*
 * Converts RelayDTO.Unsubscribe.Request to and from JSON with Moshi. fromJson reads the fields in
 * any order through the child adapters and records in a bitmask which of id, jsonrpc and method
 * appeared. It gathers every null or missing-field error before building anything. With all three
 * present it calls the plain constructor; otherwise a reflected defaults constructor, cached after
 * its first lookup, fills in the absent ones.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.CodecUtils
import unnamed.EmptySetResult
import unnamed.StringUtils2
import unnamed.Unreachable

class RelayDTO_Unsubscribe_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.Unsubscribe.Request>() {
   @JvmField
   val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method", "params")

   @JvmField
   val idAdapter: JsonAdapter<Long>

   // Shared by the "jsonrpc" and "method" properties.
   @JvmField
   val jsonrpcAdapter: JsonAdapter<String>

   @JvmField
   val paramsAdapter: JsonAdapter<RelayDTO.Unsubscribe.Request.Params>

   /**
    * Set on first use by fromJson. It is volatile so other threads see the stored constructor,
    * though concurrent first calls may each repeat the lookup.
    */
   @Volatile
   private var constructorRef: Constructor<RelayDTO.Unsubscribe.Request>? = null

   init {
      val annotations = EmptySetResult.INSTANCE
      idAdapter = moshi.adapter(Long::class.java, annotations, "id")
      jsonrpcAdapter = moshi.adapter(String::class.java, annotations, "jsonrpc")
      paramsAdapter = moshi.adapter(RelayDTO.Unsubscribe.Request.Params::class.java, annotations, "params")
   }

   override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Request? {
      var errors: Set<*> = EmptySetResult.INSTANCE
      reader.beginObject()
      // Stands in when "id" is absent; bit 0 then stays set and the defaults constructor supplies
      // the value.
      var id = 0L
      // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
      var mask = -1
      // Separates an explicit JSON null, already reported as unexpectedNull, from a missing key,
      // so params gets one error, not two.
      var paramsWasNull = false
      var jsonrpc: String? = null
      var method: String? = null
      var params: RelayDTO.Unsubscribe.Request.Params? = null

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
               } else {
                  id = value
               }
               // The bit is cleared even for a null value; the recorded error then stops
               // construction, so no null reaches a constructor.
               mask = mask and 1.inv()
            }
            1 -> {
               val value = jsonrpcAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("jsonrpc", "jsonrpc", reader, errors)
               } else {
                  jsonrpc = value
               }
               mask = mask and 2.inv()
            }
            2 -> {
               val value = jsonrpcAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("method", "method", reader, errors)
               } else {
                  method = value
               }
               mask = mask and 4.inv()
            }
            3 -> {
               val value = paramsAdapter.fromJson(reader)
               if (value == null) {
                  errors = StringUtils2.unexpectedNull("params", "params", reader, errors)
                  paramsWasNull = true
               } else {
                  params = value
               }
            }
         }
      }

      reader.endObject()
      // params is tracked outside the mask and has no default, so an absent params is reported
      // here as missing.
      if (!paramsWasNull && params == null) {
         errors = StringUtils2.missingProperty("params", "params", reader, errors)
      }

      if (errors.size == 0) {
         // -8 is all bits set except the low three, meaning id, jsonrpc and method were all read;
         // with no errors each read value is non-null, so the !! casts hold.
         if (mask == -8) {
            return RelayDTO.Unsubscribe.Request(id, jsonrpc!!, method!!, params!!)
         }
         // Example: {"id":5,"params":{...}} clears only bit 0, giving mask -2. This constructor
         // then gets -2 and fills jsonrpc and method from their defaults, and the trailing null
         // fills the marker parameter.
         val localConstructor: Constructor<RelayDTO.Unsubscribe.Request> = constructorRef
            ?: RelayDTO.Unsubscribe.Request::class.java.getDeclaredConstructor(
               Long::class.javaPrimitiveType,
               String::class.java,
               String::class.java,
               RelayDTO.Unsubscribe.Request.Params::class.java,
               Int::class.javaPrimitiveType,
               Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
         return localConstructor.newInstance(id, jsonrpc, method, params, mask, null)
      }
      // Every collected message is joined with newlines, so one bad payload reports all of its
      // problems at once.
      Unreachable.invalidJson(errors.joinToString("\n"))
      return null
   }

   override fun toJson(writer: JsonWriter, value: RelayDTO.Unsubscribe.Request?) {
      // A null request is not written; it is handed to Unreachable.nullValue() instead.
      if (value == null) {
         Unreachable.nullValue()
      } else {
         writer.beginObject()
         writer.name("id")
         // The helper gets the id, its adapter and the "jsonrpc" name; the next line writes the
         // jsonrpc value with no name() call of its own.
         CodecUtils.writeLongThenName(value.id, idAdapter, writer, "jsonrpc")
         jsonrpcAdapter.toJson(writer, value.jsonrpc)
         writer.name("method")
         jsonrpcAdapter.toJson(writer, value.method)
         writer.name("params")
         paramsAdapter.toJson(writer, value.params)
         writer.endObject()
      }
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(RelayDTO.Unsubscribe.Request)"
   }
}
