/*
 * Immutable row pairing an id, a chain and a display address; equals, hashCode and toString each
 * use all three fields, so rows compare by value.
 */
package unnamed

internal class LedgerNetworkRow(val id: String, val chain: Chain, val displayAddress: String) {
    override fun toString(): String = "LedgerNetworkRow(id=$id, chain=$chain, displayAddress=$displayAddress)"
    override fun hashCode(): Int {
        // Fields fold in as result = 31 * result + hash, in the same order equals checks them.
        var result = id.hashCode()
        result = 31 * result + chain.hashCode()
        result = 31 * result + displayAddress.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LedgerNetworkRow) return false
        if (id != other.id) return false
        if (chain != other.chain) return false
        if (displayAddress != other.displayAddress) return false
        return true
    }
}
