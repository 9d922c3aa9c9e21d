/*
 * A Wire protobuf message with one optional params field plus unknown fields. It has no builder,
 * so newBuilder throws, and encoding goes through the shared ADAPTER.
 */
package unnamed
import com.squareup.wire.Message
import okio.ByteString

class StakingTimelockPath(
    @JvmField val params: Params?,
    unknownFields: ByteString
) : Message<StakingTimelockPath, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is StakingTimelockPath) {
            return false
        }
        return unknownFields == other.unknownFields && params == other.params
    }

    override fun hashCode(): Int {
        // Caches the hash in the inherited field, where 0 means not yet computed. A hash that
        // really equals 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + (params?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = mutableListOf<String>()
        // Leaves out null params, so an empty message prints as StakingTimelockPath{}.
        if (params != null) {
            arrayList.add("params=$params")
        }

        return arrayList.joinToString(prefix = "StakingTimelockPath{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: StakingTimelockPathAdapter = StakingTimelockPathAdapter(3, StakingTimelockPath::class, 2, null)
    }
}
