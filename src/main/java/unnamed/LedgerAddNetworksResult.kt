/*
 * Holds the outcome of adding networks as a mutable list of added entries and a mutable map of
 * skipped ones. Equality, hash and text all come from both collections, so changing either
 * collection changes the hash.
 */
package unnamed

class LedgerAddNetworksResult(
    val added: MutableList<String>,
    val skipped: MutableMap<String, String>
) {
   override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LedgerAddNetworksResult) return false

        return added == other.added && skipped == other.skipped
    }

    override fun hashCode(): Int {
        var result = added.hashCode()
        result = 31 * result + skipped.hashCode()
        return result
    }

    override fun toString(): String {
        return "LedgerAddNetworksResult(added=$added, skipped=$skipped)"
    }
}
