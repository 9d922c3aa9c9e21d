/*
 * Wire protobuf message holding a list of WalletCall entries and a walletType, along with any
 * unknown fields. SCWalletBatchAdapter reads and writes it, and there is no builder. Equality and
 * the cached hash cover the unknown fields, the calls and walletType.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class SCWalletBatch(
    calls: List<WalletCall>,
    val walletType: WalletType,
    unknownFields: ByteString
) : Message<SCWalletBatch, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * The calls are stored as the list returned by ListUtils2.immutableList, and it is this list
     * that equality, the hash and toString read.
     */
    val calls: kotlin.collections.List<WalletCall> = ListUtils2.immutableList("calls", calls) as kotlin.collections.List<WalletCall>

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SCWalletBatch) return false
        val op = unknownFields
        if (op != other.unknownFields) return false
        if (calls != other.calls) return false
        return walletType == other.walletType
    }

    override fun hashCode(): Int {
        // 0 means the hash is not cached yet, so it is worked out on first use and stored in the
        // inherited field.
        var m = hashCode
        if (m != 0) return m

        // Seeds with the unknown-field hash times 37, combines the calls list with multiplier 37,
        // then adds the walletType hash.
        m = ListHashing.combineList(unknownFields.hashCode() * 37, 37, calls) + walletType.hashCode()
        hashCode = m
        return m
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        val q = this.calls

        // An empty calls list is left out of the text, but wallet_type is always printed.
        if (!q.isEmpty()) CodecUtils.appendListToList("calls=", q, list)

        list.add("wallet_type=" + walletType)
        return "SCWalletBatch{${list.joinToString(", ")}}"
    }

    companion object {
        @JvmField
       val ADAPTER: SCWalletBatchAdapter = SCWalletBatchAdapter(
           3, SCWalletBatch::class,2, null
        )
    }
}
