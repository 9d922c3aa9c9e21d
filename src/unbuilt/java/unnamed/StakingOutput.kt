/*
 * Defines a Wire message with one optional Params field plus preserved unknown fields, serialized
 * through the shared CODEC. Instances have no builder. Equality covers unknownFields and params,
 * while hashCode is computed lazily and cached in the inherited hashCode field.
 */
package unnamed
import com.squareup.wire.Message
import okio.ByteString

class StakingOutput(val params: Params?, unknownFields: ByteString) : Message<StakingOutput, Nothing>(CODEC, unknownFields) {
    /**
     * Building from an instance is unsupported: any call throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    companion object {
        // The single codec is shared by every StakingOutput and is passed to the Message
        // superclass at construction.
        @JvmField
        val CODEC: OptionalMessageCodec =
            OptionalMessageCodec(3, ClassRefs.factory.refOf(StakingOutput::class.java), 2, null)
    }

    /**
     * Two instances are equal only when both their unknown fields and their params are equal. A
     * null params equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is StakingOutput) {
            return false
        }
        if (unknownFields != other.unknownFields) {
            return false
        }
        return if (params != other.params) {
            false
        } else {
            true
        }
    }

    /**
     * A cached value of 0 means not yet computed. If the formula itself yields 0, the hash is
     * recomputed on every call. A null params contributes 0, so the hash is then unknownFields'
     * hash times 37.
     */
    override fun hashCode(): Int {
        var _hash: Int = this.hashCode
        if (_hash == 0) {
            _hash = ((unknownFields.hashCode()) * 37) +
                (params?.hashCode() ?: 0)
            this.hashCode = _hash
        }
        return _hash
    }

    /**
     * params is listed only when present. For example, a null params gives "StakingOutput{}", and
     * unknown fields never appear.
     */
    override fun toString(): String {
        val result: MutableList<String> = ArrayList()

        val params: Params? = this.params
        if (params != null) {
            result.add("params=$params")
        }

        return result.joinToString(", ", "StakingOutput{", "}")
    }
}
