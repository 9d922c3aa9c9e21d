/*
 * Converts OpReturn messages to and from protobuf bytes with Wire. decode starts every field at
 * its default, so an absent tag leaves empty bytes or 0, and keeps tags it does not know as
 * unknown fields. The two encode methods and encodedSize must skip the same default-valued fields,
 * or the length prefix Wire writes for an embedded message would not match its bytes. redact
 * clears only the unknown fields.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter of [OpReturn]: tags 1-4 are tag, staker_public_key, finality_provider_public_key (bytes)
 * and staking_time (uint32, as in StakingInfo's adapter), in the order the message prints them.
 * Fields at their default are not written; unknown tags are kept.
 */
class OpReturnAdapter(fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax, identity: Any?) :
    ProtoAdapter<OpReturn>(fieldEncoding, type, null, syntax, identity as OpReturn?) {

    override fun decode(reader: ProtoReader): OpReturn {
        var tag = ByteString.EMPTY
        var stakerPublicKey = ByteString.EMPTY
        var finalityProviderPublicKey = ByteString.EMPTY
        var stakingTime = 0
        // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
        // message and collect the fields skipped in between.
        val token = reader.beginMessage()
        while (true) {
            when (val t = reader.nextTag()) {
                -1 -> break
                1 -> tag = BYTES.decode(reader)
                2 -> stakerPublicKey = BYTES.decode(reader)
                3 -> finalityProviderPublicKey = BYTES.decode(reader)
                // UINT32 yields a Kotlin Int, so values above 2147483647 arrive negative and
                // encode back to the same bytes, since only 0 is skipped.
                4 -> stakingTime = UINT32.decode(reader)
                else -> reader.readUnknownField(t)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return OpReturn(tag, stakerPublicKey, finalityProviderPublicKey, stakingTime, unknownFields)
    }

    override fun encode(writer: ProtoWriter, value: OpReturn) {
        if (value.tag != ByteString.EMPTY) BYTES.encodeWithTag(writer, 1, value.tag)
        if (value.stakerPublicKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.stakerPublicKey)
        if (value.finalityProviderPublicKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 3, value.finalityProviderPublicKey)
        if (value.stakingTime != 0) UINT32.encodeWithTag(writer, 4, value.stakingTime)
        // Unknown fields are copied as raw bytes after the known tags.
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter builds the output back to front, so fields are written last-first here to
     * end up in the forward order: tags 1, 2, 3, 4, then unknown fields.
     */
    override fun encode(writer: ReverseProtoWriter, value: OpReturn) {
        writer.writeBytes(value.unknownFields)
        if (value.stakingTime != 0) UINT32.encodeWithTag(writer, 4, value.stakingTime)
        if (value.finalityProviderPublicKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 3, value.finalityProviderPublicKey)
        if (value.stakerPublicKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.stakerPublicKey)
        if (value.tag != ByteString.EMPTY) BYTES.encodeWithTag(writer, 1, value.tag)
    }

    override fun encodedSize(value: OpReturn): Int {
        // Starts from the raw unknown bytes, which both encoders copy as they are.
        var size = value.unknownFields.size
        if (value.tag != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(1, value.tag)
        if (value.stakerPublicKey != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(2, value.stakerPublicKey)
        if (value.finalityProviderPublicKey != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(3, value.finalityProviderPublicKey)
        if (value.stakingTime != 0) size += UINT32.encodedSizeWithTag(4, value.stakingTime)
        return size
    }

    /**
     * Every known field is kept, bytes included.
     */
    override fun redact(value: OpReturn): OpReturn =
        OpReturn(value.tag, value.stakerPublicKey, value.finalityProviderPublicKey, value.stakingTime, ByteString.EMPTY)
}
