/*
 * Wire ProtoAdapter for SigningOutput6, with transaction under tag 1 as a message, encoded bytes
 * under tag 2, transactionId under tag 3, the error enum under tag 4, errorMessage under tag 5 and
 * signingResultV2 under tag 7 as a message. Tag 6 has no case, so it ends up among the unknown
 * fields. The forward encoder, the reverse encoder and encodedSize each skip a field at its
 * default value, and they must use the same conditions or the size will not match the written
 * bytes.
 */
package unnamed
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass

class SigningOutput6Adapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax, defaultValue: Any?) : ProtoAdapter<SigningOutput6>(fieldEncoding, type, null, syntax, defaultValue as SigningOutput6?) {
   /**
    * Defaults are OK for the error, empty strings and bytes, and null for both nested messages.
    * The constructor takes the fields in its own order, not in tag order.
    */
   override fun decode(reader: ProtoReader): SigningOutput6 {
      val token = reader.beginMessage()
      var error = ErrorCode2.OK
      var transaction: Transaction2? = null
      var signingResultV2: SigningOutput? = null
      var transactionId = ""
      var errorMessage = ""
      var encoded = ByteString.EMPTY
      while (true) {
         val tag = reader.nextTag()
         if (tag == -1) {
            val unknownFields = reader.endMessageAndGetUnknownFields(token)
            return SigningOutput6(transaction, encoded, transactionId, error, errorMessage, signingResultV2, unknownFields)
         }
         when (tag) {
            1 -> {
               // A repeated tag 1 replaces the earlier value, and the last occurrence wins.
               transaction = Transaction2.ADAPTER.decode(reader)
            }
            2 -> {
               encoded = ProtoAdapter.BYTES.decode(reader)
            }
            3 -> {
               transactionId =  ProtoAdapter.STRING.decode(reader)
            }
            4 -> {
               // An enum number with no ErrorCode2 constant throws, and its raw value is handed to
               // reader.addVarint under tag 4. The error then keeps its previous value, which is
               // OK unless an earlier tag 4 set it.
               try {
                  error = ErrorCode2.ADAPTER.decode(reader)
               } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addVarint(tag, 1, e.value.toLong())
               }
            }
            5 -> {
               errorMessage = ProtoAdapter.STRING.decode(reader)
            }
            7 -> {
               signingResultV2 = SigningOutput.ADAPTER.decode(reader)
            }
            else -> reader.readUnknownField(tag)
         }
      }
   }

   /**
    * Strings, bytes and the error are written only when they differ from their defaults, while a
    * non-null nested message is always written, even if it is empty. Unknown fields come last.
    */
   override fun encode(writer: ProtoWriter, value: SigningOutput6) {
      if(value.transaction != null) Transaction2.ADAPTER.encodeWithTag(writer, 1, value.transaction)
      if (value.encoded != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encoded)
      if (value.transactionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transactionId)
      if (value.error != ErrorCode2.OK) ErrorCode2.ADAPTER.encodeWithTag(writer, 4, value.error)
      if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.errorMessage)
      if(value.signingResultV2 != null) SigningOutput.ADAPTER.encodeWithTag(writer, 7, value.signingResultV2)
      writer.writeBytes(value.unknownFields)
   }

   /**
    * Writes in reverse, starting with the unknown fields and then tags 7 down to 1, so the final
    * bytes match the forward encoder's order.
    */
   override fun encode(reverseWriter: ReverseProtoWriter, value: SigningOutput6) {
      val unknownFields = value.unknownFields
      reverseWriter.writeBytes(unknownFields)
      if(value.signingResultV2 != null) SigningOutput.ADAPTER.encodeWithTag(reverseWriter, 7, value.signingResultV2)
      if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(reverseWriter, 5, value.errorMessage)
      if (value.error != ErrorCode2.OK) ErrorCode2.ADAPTER.encodeWithTag(reverseWriter, 4, value.error)
      if (value.transactionId != "") ProtoAdapter.STRING.encodeWithTag(reverseWriter, 3, value.transactionId)
      if (value.encoded != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(reverseWriter, 2, value.encoded)
      if(value.transaction != null) Transaction2.ADAPTER.encodeWithTag(reverseWriter, 1, value.transaction)
   }

   /**
    * Example: with only transactionId "ab" set and no unknown fields, this gives 1 tag byte, 1
    * length byte and 2 data bytes, so 4. The OK error adds nothing.
    */
   override fun encodedSize(value: SigningOutput6): Int {
      var size = value.unknownFields.size
      if(value.transaction != null) size += Transaction2.ADAPTER.encodedSizeWithTag(1, value.transaction)
      if (value.encoded != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encoded)
      if (value.transactionId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.transactionId)
      if (value.error != ErrorCode2.OK) size += ErrorCode2.ADAPTER.encodedSizeWithTag(4, value.error)
      if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.errorMessage)
      if(value.signingResultV2 != null) size += SigningOutput.ADAPTER.encodedSizeWithTag(7, value.signingResultV2)
      return size
   }
}
