/*
 * Immutable Wire message holding an owner address, a vote list and a support flag. Unknown fields
 * travel in the ByteString passed to Message. It cannot be converted to a builder. Equality, the
 * cached hash and toString all use the same fields.
 */
package unnamed
import kotlin.jvm.internal.Reflection
import okio.ByteString
import com.squareup.wire.Message

class VoteWitnessContract(
    val ownerAddress: String,
    votes: ArrayList<*>,
    val support: Boolean,
    op: ByteString
) : Message<VoteWitnessContract, Nothing>(TYPE, op) {
    /**
     * Every call throws AssertionError, so a changed copy must be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    val votes: List<*> = ListUtils2.immutableCopy("votes", votes)

    companion object {

        val TYPE: ChainMessageAdapter = ChainMessageAdapter(3, Reflection.getOrCreateKotlinClass(VoteWitnessContract::class.java), 2, null)

    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is VoteWitnessContract) {
            return false
        }
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (this.ownerAddress != other.ownerAddress) {
            return false
        }
        return if (this.votes != other.votes) {
            false
        } else {
            this.support == other.support
        }
    }

    override fun hashCode(): Int {
        // Computed once and cached
        var result = this.hashCode
        // Zero means "not computed yet". A message whose hash really is 0 is recomputed on each
        // call but returns the same value every time.
        return if (result == 0) {
            val hash = HashUtil.hashString(unknownFields.hashCode() * 37, this.ownerAddress, 37)
            val hash2 = ListHashing.combine(hash, 37, this.votes)
            val result2 = hash2 + this.support.hashCode()
            this.hashCode = result2
            result2
        } else
            result
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        Caip2Utils.addLabeled(this.ownerAddress, "owner_address=", arrayList)
        val list = this.votes
        // An empty vote list is left out of the text, while support is always appended.
        if (!list.isEmpty()) {
            CodecUtils.appendListToList("votes=", list, arrayList)
        }
        arrayList.add("support=" + this.support)
        return arrayList.joinToString(", ", "VoteWitnessContract{", "}")
    }
}
