/*
 * Wire message for a vote by ownerAddress over a list of vote addresses, with support and count
 * flags. It has hand-written equality, cached hashing and text output. Instances cannot be
 * rebuilt, since newBuilder always throws.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class VoteAssetContract(
    val ownerAddress: String,
    voteAddresses: ArrayList<String>,
    val support: Boolean,
    val count: Int,
    op: ByteString
) : Message<VoteAssetContract, Nothing>(DESCRIPTOR, op) {
    /**
     * Any code that tries to copy this message through a builder fails with AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    companion object {
        val DESCRIPTOR = Descriptor2(3, VoteAssetContract::class, 2, null)
    }
    /**
     * The list returned by ListUtils2.prefixed under vote_address is what equals, hashCode and
     * toString read, not the constructor argument.
     */
    val voteAddresses = ListUtils2.prefixed("vote_address", voteAddresses)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        return other is VoteAssetContract && (unknownFields == other.unknownFields) && ownerAddress == other.ownerAddress && voteAddresses == other.voteAddresses && support == other.support && count == other.count
    }


    override fun hashCode(): Int {

        computeHashCode()
        return hashCode
    }

    // Caches the hash in the memoizedHash field inherited from ProtoMessage7
    private fun computeHashCode(): Int {
        // Zero marks the hash as not yet computed, so a hash that truly works out to 0 is
        // recomputed on every call.
        val i = hashCode
        if (i != 0) {
            return i
        }
        // unknownFields, ownerAddress, voteAddresses and support go through the hash helpers with
        // factor 37. count is added last, and an Int's hash is its own value.
        hashCode = hashBoolean(
            hashList(
                hashString(
                    37 * unknownFields.hashCode(),
                    ownerAddress, 37
                ),
                37,
                voteAddresses
            ),
            37,
            support
        ) + count.hashCode()
        return hashCode
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        addField(ownerAddress, "owner_address=", arrayList)
        val list = this.voteAddresses
        // vote_address is left out when the list is empty, while support and count are always
        // listed.
        if (!list.isEmpty()) {
            arrayList.add("vote_address=" + ListUtils2.join(list))
        }
        arrayList.add("support=" + support)
        addIntField("count=", count, arrayList)
        return arrayList.joinToString(", ", "VoteAssetContract{", "}")
    }
}
