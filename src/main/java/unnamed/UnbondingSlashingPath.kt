/*
 * Wire protobuf message with two optional sub-messages, params as field 1 and
 * finality_provider_signature as field 2, plus preserved unknown fields. newBuilder copies the
 * fields into a Builder and build turns them back into a message. The companion ADAPTER does all
 * sizing, encoding, decoding and redaction by handing each present field to its own type's
 * adapter. Null fields are never written, so decoding leaves them null. Unknown fields read during
 * decode are carried through and written again on encode, so a round trip keeps data that this
 * schema does not name.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class UnbondingSlashingPath(
  public val params: StakingInfo? = null,
  public val finality_provider_signature: PublicKeySignature? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnbondingSlashingPath, UnbondingSlashingPath.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin. Java callers get a Builder seeded with both fields and the unknown fields,
   * so calling build on it gives an equal copy.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.params = params
    builder.finality_provider_signature = finality_provider_signature
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnbondingSlashingPath) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different extra bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (params != other.params) return false
    if (finality_provider_signature != other.finality_provider_signature) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means not yet computed, so a message whose
    // real hash is zero recomputes it on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (params?.hashCode() ?: 0)
      result = result * 37 + (finality_provider_signature?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, and unknown fields are left out. For example, a message with only
   * params set prints as UnbondingSlashingPath{params=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (params != null) result += """params=$params"""
    if (finality_provider_signature != null) result +=
        """finality_provider_signature=$finality_provider_signature"""
    return result.joinToString(prefix = "UnbondingSlashingPath{", separator = ", ", postfix = "}")
  }

  public class Builder :
    Message.Builder<UnbondingSlashingPath, Builder>() {
    @JvmField
    public var params: StakingInfo? = null

    @JvmField
    public var finality_provider_signature: PublicKeySignature? = null

    public fun params(params: StakingInfo?): Builder {
      this.params = params
      return this
    }

    public fun finality_provider_signature(finality_provider_signature: PublicKeySignature?): Builder {
      this.finality_provider_signature = finality_provider_signature
      return this
    }

    /**
     * buildUnknownFields returns what addUnknownFields collected, so a copy made through
     * newBuilder keeps its unknown bytes.
     */
    override fun build(): UnbondingSlashingPath = UnbondingSlashingPath(
        params = params,
        finality_provider_signature = finality_provider_signature,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Length-delimited proto3 adapter whose type URL names
     * babylon.finality.v1.UnbondingSlashingPath.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<UnbondingSlashingPath> = object :
        ProtoAdapter<UnbondingSlashingPath>(
      FieldEncoding.LENGTH_DELIMITED,
      UnbondingSlashingPath::class,
      "type.googleapis.com/babylon.finality.v1.UnbondingSlashingPath",
      Syntax.PROTO_3,
      null,
    ) {
      override fun encodedSize(`value`: UnbondingSlashingPath): Int {
        // The size starts from the unknown field bytes because encode writes them after the known
        // fields.
        var size = value.unknownFields.size
        if (value.params != null) size += StakingInfo.ADAPTER.encodedSizeWithTag(1, value.params)
        if (value.finality_provider_signature != null) size +=
            PublicKeySignature.ADAPTER.encodedSizeWithTag(2, value.finality_provider_signature)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UnbondingSlashingPath) {
        if (value.params != null) StakingInfo.ADAPTER.encodeWithTag(writer, 1, value.params)
        if (value.finality_provider_signature != null) PublicKeySignature.ADAPTER.encodeWithTag(writer,
            2, value.finality_provider_signature)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the fields are emitted last to first here to
      // give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: UnbondingSlashingPath) {
        writer.writeBytes(value.unknownFields)
        if (value.finality_provider_signature != null)
            PublicKeySignature.ADAPTER.encodeWithTag(writer, 2, value.finality_provider_signature)
        if (value.params != null) StakingInfo.ADAPTER.encodeWithTag(writer, 1, value.params)
      }

      override fun decode(reader: ProtoReader): UnbondingSlashingPath {
        var params: StakingInfo? = null
        var finality_provider_signature: PublicKeySignature? = null
        // forEachTag reads to the end of this message and returns the bytes of every tag passed to
        // readUnknownField. A repeated tag 1 or 2 overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> params = StakingInfo.ADAPTER.decode(reader)
            2 -> finality_provider_signature = PublicKeySignature.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnbondingSlashingPath(
          params = params,
          finality_provider_signature = finality_provider_signature,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present sub-message and drops all unknown fields.
      override fun redact(`value`: UnbondingSlashingPath): UnbondingSlashingPath = UnbondingSlashingPath(
          params = value.params?.let(StakingInfo.ADAPTER::redact),
          finality_provider_signature = value.finality_provider_signature?.let(PublicKeySignature.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
      )
    }
  }
}
