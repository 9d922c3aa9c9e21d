/*
 * Wire protobuf message holding an optional StakingInfo under params plus any unknown fields it
 * carries. Equality, hashing and the text form are all derived from those two values. Encoding and
 * decoding go through the shared ADAPTER in the companion object, and the message cannot be built
 * with a builder.
 */
package unnamed
import com.squareup.wire.Message
import okio.ByteString

class UnbondingTimelockPath(
        @JvmField val params: StakingInfo?,
        unknownFields: ByteString
) : Message<UnbondingTimelockPath, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a changed copy must be made through the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

        /**
         * The hash is cached in e. Zero means "not computed", so a hash of 0 is recomputed on
         * every call.
         */
        override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                        result = unknownFields.hashCode()
                        // Kotlin's hashCode on a null params gives 0, so with unknown-field hash h
                        // the result is h*37.
                        result = result * 37 + params.hashCode()
                        hashCode = result
                }
                return result
        }

        override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is UnbondingTimelockPath) return false
                // unknownFields and params must both match.
                return unknownFields == other.unknownFields &&
                                params == other.params
        }

        override fun toString(): String {
                val parts = mutableListOf<String>()
                // A null params yields "UnbondingTimelockPath{}".
                if (params != null) parts += "params=$params"
                return parts.joinToString(separator = ", ", prefix = "UnbondingTimelockPath{", postfix = "}")
        }

        companion object {
                /**
                 * Exposes ADAPTER as a static field for Java callers.
                 */
                @JvmField
                val ADAPTER: UnbondingTimelockPathAdapter =
                        UnbondingTimelockPathAdapter(3, UnbondingTimelockPath::class, 2, null)
        }
}
