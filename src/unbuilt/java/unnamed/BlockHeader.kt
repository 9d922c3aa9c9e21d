/*
 * Holds one block header as an immutable Wire message: six decoded fields, plus the unknown fields
 * passed to the Message base, with value equality, a lazily cached hash and a readable string.
 * Encoding and decoding go through the shared ADAPTER in the companion object. There is no
 * builder, so every instance is made through the constructor.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

public class BlockHeader(
    @JvmField public val timestamp: Long,
    @JvmField public val tx_trie_root: ByteString,
    @JvmField public val parent_hash: ByteString,
    @JvmField public val number: Long,
    @JvmField public val witness_address: ByteString,
    @JvmField public val version: Int,
    unknownFields: ByteString,
) : Message<BlockHeader, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling newBuilder always throws AssertionError, so a changed copy has to be made by calling
     * the constructor with the new values.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two headers are equal only when their unknown fields and all six declared fields match; the
     * ByteString fields compare by content, not by identity.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BlockHeader) return false
        if (this.unknownFields != other.unknownFields) return false
        if (this.timestamp != other.timestamp) return false
        if (this.tx_trie_root != other.tx_trie_root) return false
        if (this.parent_hash != other.parent_hash) return false
        if (this.number != other.number) return false
        if (this.witness_address != other.witness_address) return false
        if (this.version != other.version) return false
        return true
    }

    /**
     * The hash is computed once and stored in the hashCode field inherited from Message, where 0
     * means not yet computed. Each field is folded in with multiplier 37, starting from the
     * unknown fields' hash. If the combined value is itself 0, it is recomputed on every call,
     * which returns the same number.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + timestamp.hashCode()
        result = result * 37 + tx_trie_root.hashCode()
        result = result * 37 + parent_hash.hashCode()
        result = result * 37 + number.hashCode()
        result = result * 37 + witness_address.hashCode()
        result = result * 37 + version.hashCode()
        hashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += "timestamp=$timestamp"
        result += "tx_trie_root=$tx_trie_root"
        result += "parent_hash=$parent_hash"
        result += "number=$number"
        result += "witness_address=$witness_address"
        result += "version=$version"
        return result.joinToString(prefix = "BlockHeader{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: BlockHeaderAdapter = BlockHeaderAdapter(3, BlockHeader::class, 2, null)
    }
}
