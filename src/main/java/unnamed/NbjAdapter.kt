/*
 * Converts StakingInfo messages to and from the protobuf wire format through Wire's ProtoAdapter.
 * decode gathers fields 1 to 5 by tag. The forward and reverse encode methods write the same
 * fields in mirrored order, and encodedSize adds up exactly those fields so that length prefixes
 * match the bytes written. Empty byte strings and zero integers are skipped on write and come back
 * as the same defaults on read. Tags it does not know are kept in unknownFields and written back
 * out.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import com.squareup.wire.ProtoWriter
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

class NbjAdapter(
    fieldEncoding: FieldEncoding,
    messageType: KClass<*>,
    syntax: Syntax,
    emptyValue: Any?,
) : ProtoAdapter<StakingInfo>(fieldEncoding, messageType, null, syntax, emptyValue as StakingInfo?) {
    override fun decode(reader: ProtoReader): StakingInfo {
        // These starting values equal what encode omits, so a field missing from the wire decodes
        // to the value that caused it to be skipped.
        var stakerPublicKey: ByteString = ByteString.EMPTY
        var finalityProviderPublicKey: ByteString = ByteString.EMPTY
        var stakingTime: Int = 0
        val covenantCommitteePublicKeys = ArrayList<ByteString>()
        var covenantQuorum: Int = 0
        // forEachTag runs the block once per field tag and returns the bytes of the unknown fields
        // it kept.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> stakerPublicKey = ProtoAdapter.BYTES.decode(reader)
                2 -> finalityProviderPublicKey = ProtoAdapter.BYTES.decode(reader)
                3 -> stakingTime = ProtoAdapter.UINT32.decode(reader)
                // Field 4 is repeated, so each tag-4 record appends one key, keeping wire order; a
                // message with none yields an empty list.
                4 -> covenantCommitteePublicKeys.add(ProtoAdapter.BYTES.decode(reader))
                5 -> covenantQuorum = ProtoAdapter.UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return StakingInfo(
            staker_public_key = stakerPublicKey,
            finality_provider_public_key = finalityProviderPublicKey,
            staking_time = stakingTime,
            covenant_committee_public_keys = covenantCommitteePublicKeys,
            covenant_quorum = covenantQuorum,
            unknownFields = unknownFields,
        )
    }

    override fun encode(writer: ProtoWriter, value: StakingInfo) {
        if (value.staker_public_key != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(
            writer,
            1,
            value.staker_public_key
        )
        if (value.finality_provider_public_key != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(
            writer,
            2,
            value.finality_provider_public_key
        )
        if (value.staking_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.staking_time)
        // The list is written as one tag-4 record per element, with no zero check; an empty list
        // writes nothing.
        ProtoAdapter.BYTES.asRepeated()
            .encodeWithTag(writer, 4, value.covenant_committee_public_keys)
        if (value.covenant_quorum != 0) ProtoAdapter.UINT32.encodeWithTag(
            writer,
            5,
            value.covenant_quorum
        )
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its output from back to front, so fields are written here from last
     * to first; writing unknown fields first places them at the end, giving the same layout as the
     * forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: StakingInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.covenant_quorum != 0) ProtoAdapter.UINT32.encodeWithTag(
            writer,
            5,
            value.covenant_quorum
        )
        ProtoAdapter.BYTES.asRepeated()
            .encodeWithTag(writer, 4, value.covenant_committee_public_keys)
        if (value.staking_time != 0) ProtoAdapter.UINT32.encodeWithTag(
            writer,
            3,
            value.staking_time
        )
        if (value.finality_provider_public_key != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(
            writer,
            2,
            value.finality_provider_public_key
        )
        if (value.staker_public_key != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(
            writer,
            1,
            value.staker_public_key
        )
    }

    /**
     * Each condition must match encode's, or the computed size would disagree with the bytes
     * actually produced.
     */
    override fun encodedSize(value: StakingInfo): Int {
        var result = value.unknownFields.size
        if (value.staker_public_key != ByteString.EMPTY) result += ProtoAdapter.BYTES.encodedSizeWithTag(
            1,
            value.staker_public_key
        )
        if (value.finality_provider_public_key != ByteString.EMPTY) result += ProtoAdapter.BYTES.encodedSizeWithTag(
            2,
            value.finality_provider_public_key
        )
        if (value.staking_time != 0) result += ProtoAdapter.UINT32.encodedSizeWithTag(
            3,
            value.staking_time
        )
        result += ProtoAdapter.BYTES.asRepeated()
            .encodedSizeWithTag(4, value.covenant_committee_public_keys)
        if (value.covenant_quorum != 0) result += ProtoAdapter.UINT32.encodedSizeWithTag(
            5,
            value.covenant_quorum
        )
        return result
    }

    /**
     * Redaction keeps every declared field, copies the key list and drops only the unknown fields.
     */
    override fun redact(value: StakingInfo): StakingInfo = StakingInfo(value.staker_public_key, value.finality_provider_public_key, value.staking_time, ArrayList(value.covenant_committee_public_keys), value.covenant_quorum, ByteString.EMPTY)
}
