/*
 * Holds a hash, an index, a sequence and a tree number as a Wire message encoded by the
 * companion's ADAPTER. Equality, hashing and text are written by hand over these fields and the
 * unknown fields.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class OutPoint3(
    val hash: ByteString,
    val index: Int,
    val sequence: Int,
    val tree: Int,
    unknownFields: ByteString,
) : Message<OutPoint3, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()


    companion object {
        @JvmField
        val ADAPTER: CodecImpl = CodecImpl(3, OutPoint3::class, 2, null)
    }

    /**
     * The shorter constructor takes index and sequence before hash, sets tree to 0 and leaves
     * unknown fields empty.
     */
    constructor(index: Int, sequence: Int, hash: ByteString) : this(
        hash = hash,
        index = index,
        sequence = sequence,
        tree = 0,
        unknownFields = ByteString.EMPTY
    )

    override fun equals(`object`: Any?): Boolean {
        if (`object` === this) return true
        if (`object` !is OutPoint3) return false
        return this.unknownFields == `object`.unknownFields
                && this.hash == `object`.hash
                && this.index == `object`.index
                && this.sequence == `object`.sequence
                && this.tree == `object`.tree
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + hash.hashCode()
        // Int fields are added directly; calling hashCode on tree gives the same result, since an
        // Int hashes to its own value.
        result = result * 37 + index
        result = result * 37 + sequence
        result = result * 37 + tree.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val builder = mutableListOf<String>()
        builder += "hash=$hash"
        builder += "index=$index"
        builder += "sequence=$sequence"
        builder += "tree=$tree"
        // The text prefix is OutPoint, without the digit in the class name.
        return builder.joinToString(", ", "OutPoint{", "}")
    }
}
