/*
 * Immutable Wire protobuf message with optional params, a list of covenant committee signatures
 * and unknown fields. Equality compares all three, the hash is cached in the base message, and
 * toString shows only fields that are set. newBuilder always throws, so copies cannot be made
 * through a builder.
 */
package unnamed
import com.squareup.wire.Message
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class StakingUnbondingPath(@JvmField val params: StakingInfo?, covenantSignatures: ArrayList<*>, unknownFields: ByteString) : Message<StakingUnbondingPath, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    @JvmField
    val covenantSignatures: List<*> = immutableCopyOf("covenant_committee_signatures", covenantSignatures)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is StakingUnbondingPath) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        } else if (params != other.params) {
            return false
        } else if (covenantSignatures != other.covenantSignatures) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Zero means not yet computed; a message whose hash really is 0 recomputes it on every
        // call.
        var hashCode = super.hashCode
        if (hashCode == 0) {
            val hashCode1 = unknownFields.hashCode() * 37
            val storyParams = params
            // Example: unknown-fields hash 1, null params and signatures hash 1 give (1*37 + 0)*37
            // + 1 = 1370.
            hashCode = (((hashCode1 + if (storyParams != null) storyParams.hashCode() else 0) * 37) + covenantSignatures.hashCode())
            super.hashCode = hashCode
        }
        return hashCode
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        val storyParams = params
        if (storyParams != null) {
            arrayList.add("params=$storyParams")
        }
        val covenantSignatures = covenantSignatures
        // An empty signature list is left out entirely.
        if (covenantSignatures.isNotEmpty()) {
            CodecUtils.appendListToList("covenant_committee_signatures=", covenantSignatures, arrayList)
        }
        return arrayList.joinToString(", ", "StakingUnbondingPath{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER = ProtoMessageAdapter(3, StakingUnbondingPath::class, 2, null)
    }
}
