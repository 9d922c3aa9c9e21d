/*
 * Wire ProtoAdapter for OutPoint, with hash as bytes under tag 1, and vout and tree as uint32
 * under tags 2 and 3. Decoding starts from empty bytes and zeros and loops over tags until the
 * message ends. Both encoders and encodedSize skip any field equal to its default and add the
 * unknown-field bytes, so all three must keep the same skip conditions.
 */
package unnamed
import com.squareup.wire.ProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

import kotlin.reflect.KClass

class OutPointAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax, defaultValue: Any?) : ProtoAdapter<OutPoint>(fieldEncoding, type, null, syntax, defaultValue as OutPoint?) {
   /**
    * Decodes in tag order, but the OutPoint constructor takes hash, vout and tree in that order. A
    * repeated tag keeps the last value, and readUnknownField keeps unrecognised tags so
    * endMessageAndGetUnknownFields can return them.
    */
   override fun decode(reader: ProtoReader): OutPoint {
      val token = reader.beginMessage()
      var tree = 0
      var vout = 0
      var hash = ByteString.EMPTY
      while (true) {
         val tag = reader.nextTag()
         if (tag == -1) {
            val unknownFields = reader.endMessageAndGetUnknownFields(token)
            return OutPoint(hash, vout, tree, unknownFields)
         }
         when (tag) {
            1 -> hash = ProtoAdapter.BYTES.decode(reader)
            2 -> vout = ProtoAdapter.UINT32.decode(reader)
            3 -> tree = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
         }
      }
   }

   override fun encode(writer: ProtoWriter, value: OutPoint) {
      // Default values are left out, so an OutPoint with empty hash, zero vout, zero tree and no
      // unknown fields encodes to zero bytes. Unknown fields go after the known ones.
      if (value.hash != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.hash)
      if (value.vout != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.vout)
      if (value.tree != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.tree)
      writer.writeBytes(value.unknownFields)
   }

   /**
    * ReverseProtoWriter builds its output from the end, so writing unknown fields first and then
    * tags 3, 2 and 1 gives the same byte order as the forward encoder.
    */
   override fun encode(reverseWriter: ReverseProtoWriter, value: OutPoint) {
      val unknownFields = value.unknownFields
      val hash = value.hash
      reverseWriter.writeBytes(unknownFields)
      if (value.tree != 0) ProtoAdapter.UINT32.encodeWithTag(reverseWriter, 3, value.tree)
      if (value.vout != 0) ProtoAdapter.UINT32.encodeWithTag(reverseWriter, 2, value.vout)
      if (hash != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(reverseWriter, 1, hash)
   }

   /**
    * Example: a 32-byte hash with vout 1 and tree 0 gives 1 tag byte, 1 length byte and 32 data
    * bytes, which is 34, plus 2 for vout, so 36 in all.
    */
   override fun encodedSize(value: OutPoint): Int {
      var size = value.unknownFields.size
      if (value.hash != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.hash)
      if (value.vout != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.vout)
      if (value.tree != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.tree)
      return size
   }

   /**
    * Keeps every known field and drops only the unknown fields.
    */
   override fun redact(value: OutPoint): OutPoint = OutPoint(value.hash, value.vout, value.tree, ByteString.EMPTY)
}
