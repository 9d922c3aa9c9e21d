/*
 * Wire proto2 message holding an optional StakingInfo as field 1, plus any unknown fields read
 * from the wire. The companion codec sizes, encodes, decodes and redacts it, delegating the nested
 * field to StakingInfo's codec. Equality and the cached hash both cover the config and the unknown
 * fields.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax

import kotlin.jvm.internal.Reflection

class OutputParams(val config: StakingInfo?, unknownFields: ByteString) :
    Message<OutputParams, Nothing>(DESCRIPTOR, unknownFields) {
    /**
     * There is no builder, so instances come only from the constructor or from decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null config prints as "UnbondingOutput{}".
        this.config?.let { result.add("params=$it") }
        return result.joinToString(", ", "UnbondingOutput{", "}")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is OutputParams) {
            return false
        }
        if (this.unknownFields != other.unknownFields) {
            return false
        }
        if (this.config != other.config) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, and 0 means not computed, so a true result of
        // 0 is recomputed on each call.
        var hashCode = this.hashCode
        if (hashCode == 0) {
            // For example, an unknown-fields hash of 1 with a null config gives 37.
            hashCode = this.unknownFields.hashCode() * 37 + (this.config?.hashCode() ?: 0)
            this.hashCode = hashCode
        }
        return hashCode
    }

    companion object {
        @JvmField
        val DESCRIPTOR: OptionalMessageCodec2<OutputParams> =
            object : OptionalMessageCodec2<OutputParams>(
                FieldEncoding.LENGTH_DELIMITED,
                Reflection.getOrCreateKotlinClass(OutputParams::class.java),
                Syntax.PROTO_2
            ) {

                override fun encodedSize(value: OutputParams): Int {
                    // An absent config adds nothing, and a present one counts its tag, length
                    // prefix and nested bytes.
                    val encodedSizeWithTag = value.config?.let {
                        StakingInfo.DESCRIPTOR.encodedSizeWithTag(
                            1,
                            it
                        )
                    }
                    return (encodedSizeWithTag ?: 0) + value.unknownFields.size
                }

                override fun encode(writer: ProtoWriter, value: OutputParams) {
                    // Must write exactly what encodedSize counted, and unknown fields are appended
                    // so a round trip keeps them.
                    value.config?.let { StakingInfo.DESCRIPTOR.encodeWithTag(writer, 1, it) }
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): OutputParams {
                    var config: StakingInfo? = null
                    // forEachTag returns the bytes that readUnknownField collected for tags other
                    // than 1.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 appears again, the later value replaces the earlier one.
                            1 -> config = StakingInfo.DESCRIPTOR.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }

                    return OutputParams(config, unknownFields)
                }

                // Redaction empties the unknown fields and redacts the nested config through its
                // own codec.
                override fun redact(value: OutputParams): OutputParams = OutputParams(
                    config = value.config?.let(
                        StakingInfo.DESCRIPTOR::redact
                    ),
                    unknownFields = ByteString.EMPTY
                )
            }
    }
}
