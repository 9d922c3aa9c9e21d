/*
 * Proto3 message with an int64 value (field 2), a uint32 version (field 3) and script bytes (field
 * 4), plus unrecognised fields kept as raw bytes. The companion ADAPTER does all wire work:
 * encodedSize and both encoders skip fields equal to their defaults, and decode starts from those
 * defaults, so omitted fields read back unchanged. Equality, hashing and copy also cover the
 * unknown fields, so two messages that differ only in preserved unknown data are unequal.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class TransactionOutput(
  public val value_: Long = 0L,
  public val version: Int = 0,
  public val script: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TransactionOutput, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; new instances come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax!")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TransactionOutput) return false
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    if (version != other.version) return false
    if (script != other.script) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class and zero means not yet computed, so a message whose
    // real hash is zero recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + script.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """value_=$value_"""
    result += """version=$version"""
    result += """script=$script"""
    return result.joinToString(separator = ", ", prefix = "TransactionOutput{", postfix = "}")
  }

  public fun copy(
    value_: Long = this.value_,
    version: Int = this.version,
    script: ByteString = this.script,
    unknownFields: ByteString = this.unknownFields,
  ): TransactionOutput = TransactionOutput(value_, version, script, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TransactionOutput> = object : ProtoAdapter<TransactionOutput>(
      FieldEncoding.LENGTH_DELIMITED,
      TransactionOutput::class,
      null,
      PROTO_3,
      null,
      null
    ) {
      override fun encodedSize(`value`: TransactionOutput): Int {
        var size = value.unknownFields.size
        // Default-valued scalars add no bytes. For example, value 5 adds one tag byte plus one
        // varint byte, giving 2.
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.value_)
        if (value.version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.version)
        if (value.script != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.script)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TransactionOutput) {
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
        if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.version)
        if (value.script != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.script)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TransactionOutput) {
        // The reverse writer builds output back to front, so it writes unknown fields first and
        // then tags in descending order, giving the same byte layout as the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.script != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.script)
        if (value.version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.version)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.value_)
      }

      override fun decode(reader: ProtoReader): TransactionOutput {
        var value_: Long = 0L
        var version: Int = 0
        var script: ByteString = ByteString.EMPTY
        // forEachTag returns the bytes of every tag handed to readUnknownField, so unrecognised
        // fields survive a round trip. A repeated known tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> value_ = ProtoAdapter.INT64.decode(reader)
            3 -> version = ProtoAdapter.UINT32.decode(reader)
            4 -> script = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TransactionOutput(
          value_ = value_,
          version = version,
          script = script,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; value, version and script are kept.
      override fun redact(`value`: TransactionOutput): TransactionOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
