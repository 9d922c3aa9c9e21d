/*
 * Immutable asset state holding two lists. Equality and hashing rely on list equality, so two
 * instances match only when both lists hold equal assets in the same order.
 */
package unnamed

class AssetsData(
    val allAssets: List<Asset>,
    val otherAssets: List<Asset>
) : AssetsState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetsData) return false
        if (allAssets != other.allAssets) return false
        if (otherAssets != other.otherAssets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = allAssets.hashCode()
        result = 31 * result + otherAssets.hashCode()
        return result
    }

    override fun toString(): String {
        return "Data(allAssets=$allAssets, otherAssets=$otherAssets)"
    }
}
