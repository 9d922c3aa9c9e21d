package unnamed
import kotlin.reflect.KClass
import com.squareup.wire.ProtoWriter
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ReverseProtoWriter

class NbjAdapter(
    fieldEncoding: Int,
    messageType: KClass<*>,
    syntax: Int,
    emptyValue: Any?,
) : ProtoAdapter<StakingInfo>(fieldEncoding, messageType, syntax, emptyValue) {
    /**
     * Absent fields keep proto3 defaults: empty bytes, zero, an empty list. Each occurrence of tag
     * 4 appends an element. Unknown tags are kept and written back on encode.
     */
    override fun decode(reader: ProtoReader): StakingInfo {
        var stakerPublicKey: ByteString = ByteString.EMPTY
        var finalityProviderPublicKey: ByteString = ByteString.EMPTY
        var stakingTime: Int = 0
        val covenantCommitteePublicKeys = mutableListOf<ByteString>()
        var covenantQuorum: Int = 0
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> stakerPublicKey = ProtoAdapter.BYTES.decode(reader)
                2 -> finalityProviderPublicKey = ProtoAdapter.BYTES.decode(reader)
                // UINT32 is held in an Int, so values above Int.MAX_VALUE read as negative.
                3 -> stakingTime = ProtoAdapter.UINT32.decode(reader)
                4 -> covenantCommitteePublicKeys.add(ProtoAdapter.BYTES.decode(reader))
                5 -> covenantQuorum = ProtoAdapter.UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return StakingInfo(
            stakerPublicKey = stakerPublicKey,
            finalityProviderPublicKey = finalityProviderPublicKey,
            stakingTime = stakingTime,
            covenantCommitteePublicKeys = covenantCommitteePublicKeys,
            covenantQuorum = covenantQuorum,
            unknownFields = unknownFields,
        )
    }

    /**
     * Fields holding their default value are not written, so they decode back to that same
     * default. An empty list writes nothing.
     */
    override fun encode(writer: ProtoWriter, value: StakingInfo) {
        if (value.stakerPublicKey != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(
            writer,
            1,
            value.stakerPublicKey
        )
        if (value.finalityProviderPublicKey != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(
            writer,
            2,
            value.finalityProviderPublicKey
        )
        if (value.stakingTime != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.stakingTime)
        // Each key is written as its own tag-4 field.
        ProtoAdapter.BYTES.asRepeated()
            .encodeWithTag(writer, 4, value.covenantCommitteePublicKeys)
        if (value.covenantQuorum != 0) ProtoAdapter.UINT32.encodeWithTag(
            writer,
            5,
            value.covenantQuorum
        )
        writer.writeMessage(value.unknownFields)
    }

    /**
     * The reverse writer fills from the end, so fields go in descending tag order with unknown
     * fields first. This yields the same byte order as encode.
     */
    override fun encodeReverse(writer: ReverseProtoWriter, value: StakingInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.covenantQuorum != 0) ProtoAdapter.UINT32.encodeReverseWithTag(
            writer,
            5,
            value.covenantQuorum
        )
        ProtoAdapter.BYTES.asRepeated()
            .encodeReverseWithTag(writer, 4, value.covenantCommitteePublicKeys)
        if (value.stakingTime != 0) ProtoAdapter.UINT32.encodeReverseWithTag(
            writer,
            3,
            value.stakingTime
        )
        if (value.finalityProviderPublicKey != ByteString.EMPTY) ProtoAdapter.BYTES.encodeReverseWithTag(
            writer,
            2,
            value.finalityProviderPublicKey
        )
        if (value.stakerPublicKey != ByteString.EMPTY) ProtoAdapter.BYTES.encodeReverseWithTag(
            writer,
            1,
            value.stakerPublicKey
        )
    }

    /**
     * The skip conditions must match encode exactly, or the length written for this message will
     * not match its bytes.
     */
    override fun encodedSize(value: StakingInfo): Int {
        var result = value.unknownFields.size
        if (value.stakerPublicKey != ByteString.EMPTY) result += ProtoAdapter.BYTES.encodedSizeWithTag(
            1,
            value.stakerPublicKey
        )
        if (value.finalityProviderPublicKey != ByteString.EMPTY) result += ProtoAdapter.BYTES.encodedSizeWithTag(
            2,
            value.finalityProviderPublicKey
        )
        if (value.stakingTime != 0) result += ProtoAdapter.UINT32.encodedSizeWithTag(
            3,
            value.stakingTime
        )
        result += ProtoAdapter.BYTES.asRepeated()
            .encodedSizeWithTag(4, value.covenantCommitteePublicKeys)
        if (value.covenantQuorum != 0) result += ProtoAdapter.UINT32.encodedSizeWithTag(
            5,
            value.covenantQuorum
        )
        return result
    }
}
