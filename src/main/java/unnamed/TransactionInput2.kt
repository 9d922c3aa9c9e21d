/*
 * Defines an immutable protobuf message for one transaction input, using Wire's ProtoAdapter for
 * the wire format. The companion ADAPTER sizes, writes, reads and redacts instances with tags 1 to
 * 4 for out_point, sequence, script_sig and witness_items. Unknown fields met while decoding are
 * kept and written after the known fields, so a round trip preserves them.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

public class TransactionInput(
  public val out_point: OutPoint?,
  public val sequence: Int,
  public val script_sig: ByteString,
  witness_items: ArrayList<ByteString>,
  unknownFields: ByteString,
) : Message<TransactionInput, Nothing>(ADAPTER, unknownFields) {
  /**
   * Copies the given list into an immutable one, so later edits to the caller's ArrayList do not
   * change this message.
   */
  public val witness_items: List<ByteString> = immutableCopyOf("witness_items", witness_items)

  /**
   * Always throws AssertionError; instances come only from the constructor, decode or redact.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TransactionInput) return false
    return unknownFields == other.unknownFields &&
        out_point == other.out_point &&
        sequence == other.sequence &&
        script_sig == other.script_sig &&
        witness_items == other.witness_items
  }

  public override fun hashCode(): Int {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
    // works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (out_point?.hashCode() ?: 0)
      result = result * 37 + sequence.hashCode()
      result = result * 37 + script_sig.hashCode()
      result = result * 37 + witness_items.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Leaves out out_point when null and witness_items when empty; sequence and script_sig always
    // appear.
    if (out_point != null) result += """out_point=$out_point"""
    result += """sequence=$sequence"""
    result += """script_sig=$script_sig"""
    if (witness_items.isNotEmpty()) result += """witness_items=$witness_items"""
    return result.joinToString(prefix = "TransactionInput{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TransactionInput> = object :
        ProtoAdapter<TransactionInput>(FieldEncoding.LENGTH_DELIMITED,
        TransactionInput::class) {
      public override fun encodedSize(`value`: TransactionInput): Int {
        // Totals the same fields and unknown bytes that both encode methods write, so all three
        // must change together.
        var size = value.unknownFields.size
        size += OutPoint.ADAPTER.encodedSizeWithTag(1, value.out_point)
        // sequence is a Kotlin Int carrying a uint32, so values above Int.MAX_VALUE read back
        // negative; for example, 4294967295 becomes -1.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sequence)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.script_sig)
        size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(4, value.witness_items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TransactionInput) {
        OutPoint.ADAPTER.encodeWithTag(writer, 1, value.out_point)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sequence)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.script_sig)
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 4, value.witness_items)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TransactionInput) {
        // ReverseProtoWriter fills from the end, so the steps run in reverse order to give the
        // same layout as the forward encode: tags 1 to 4 first, unknown fields last.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 4, value.witness_items)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.script_sig)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sequence)
        OutPoint.ADAPTER.encodeWithTag(writer, 1, value.out_point)
      }

      public override fun decode(reader: ProtoReader): TransactionInput {
        var out_point: OutPoint? = null
        // Missing fields get defaults: null for out_point, 0 for sequence and an empty list for
        // witness_items; script_sig has no default.
        var sequence: Int = 0
        var script_sig: ByteString? = null
        val witness_items = ArrayList<ByteString>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1, 2 or 3 keeps the last value read, while tag 4 appends each item in
            // order.
            1 -> out_point = OutPoint.ADAPTER.decode(reader)
            2 -> sequence = ProtoAdapter.UINT32.decode(reader)
            3 -> script_sig = ProtoAdapter.BYTES.decode(reader)
            4 -> witness_items.add(ProtoAdapter.BYTES.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TransactionInput(
          out_point = out_point,
          sequence = sequence,
          script_sig = script_sig ?: throw missingRequiredFields(script_sig, "script_sig"),
          witness_items = witness_items,
          unknownFields = unknownFields
        )
      }

      // Drops unknown fields and redacts out_point with OutPoint's own adapter; the other fields
      // are kept, and the witness list is copied into a new ArrayList for the constructor.
      public override fun redact(`value`: TransactionInput): TransactionInput = TransactionInput(
        out_point = value.out_point?.let(OutPoint.ADAPTER::redact),
        sequence = value.sequence,
        script_sig = value.script_sig,
        witness_items = ArrayList(value.witness_items),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
