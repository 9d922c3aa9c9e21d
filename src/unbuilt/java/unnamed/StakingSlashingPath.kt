/*
 * Wire protobuf message with two optional fields, a staking params object and a finality provider
 * signature, plus the unknown fields kept from decoding. Equality, hash and text form all read the
 * same fields, and the adapter in the companion is also passed to the base class. There is no
 * builder, so instances come only from the constructor or the adapter.
 */
package unnamed
import com.squareup.wire.Message
import okio.ByteString

class StakingSlashingPath(
    @JvmField val params: StakingInfo?,
    @JvmField val finality_provider_signature: PublicKeySignature?,
    unknownFields: ByteString,
) : Message<StakingSlashingPath, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so a changed copy has to be built through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StakingSlashingPath) return false
        // Equality compares the base-class unknownFields as well as both fields.
        if (this.unknownFields != other.unknownFields) return false
        if (this.params != other.params) return false
        if (this.finality_provider_signature != other.finality_provider_signature) return false
        return true
    }

    override fun hashCode(): Int {
        // The computed hash is cached in the base class
        var result = hashCode
        // Zero means the hash has not been computed yet, so a hash that really comes out as zero
        // is computed again on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field multiplies the running value by 37 and adds its own hash, and a null
            // field adds 0.
            result = result * 37 + (params?.hashCode() ?: 0)
            result = result * 37 + (finality_provider_signature?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with both fields null prints as
        // StakingSlashingPath{} and one with only params prints as
        // StakingSlashingPath{params=...}.
        if (params != null) result += """params=$params"""
        if (finality_provider_signature != null) result += """finality_provider_signature=$finality_provider_signature"""
        return result.joinToString(prefix = "StakingSlashingPath{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoMessageAdapter = ProtoMessageAdapter(3, StakingSlashingPath::class, 2, null)
    }
}
