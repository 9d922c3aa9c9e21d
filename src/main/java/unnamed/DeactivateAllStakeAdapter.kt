/*
 * Converts a stake-deactivation request, a list of stake account strings, to and from protobuf
 * bytes through Wire. Each account is written as its own tag-1 entry, so an empty list writes
 * nothing. Decoding appends every tag-1 entry in arrival order, which keeps duplicates and order.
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

/** Wire adapter of [DeactivateAllStake]: 1 stake_accounts (repeated string). */
class DeactivateAllStakeAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: DeactivateAllStake?,
) : ProtoAdapter<DeactivateAllStake>(fieldEncoding, type, null, syntax, identity) {
    override fun encodedSize(value: DeactivateAllStake): Int =
        value.unknownFields.size + STRING.asRepeated().encodedSizeWithTag(1, value.stakeAccounts)

    override fun encode(writer: ProtoWriter, value: DeactivateAllStake) {
        STRING.asRepeated().encodeWithTag(writer, 1, value.stakeAccounts)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The reverse writer fills from the end, so unknown fields written first land after the
     * accounts, matching the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: DeactivateAllStake) {
        writer.writeBytes(value.unknownFields)
        STRING.asRepeated().encodeWithTag(writer, 1, value.stakeAccounts)
    }

    override fun decode(reader: ProtoReader): DeactivateAllStake {
        val stakeAccounts = ArrayList<String>()
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> stakeAccounts.add(STRING.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return DeactivateAllStake(stakeAccounts, unknownFields)
    }

    /**
     * Copies the list into a new ArrayList and drops unknown fields.
     */
    override fun redact(value: DeactivateAllStake): DeactivateAllStake =
        DeactivateAllStake(ArrayList(value.stakeAccounts), ByteString.EMPTY)
}
