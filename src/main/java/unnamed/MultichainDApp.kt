/*
 * An AssetBase identified only by its URL string; equality and hashing compare the exact text, so
 * any character difference makes distinct values.
 */
package unnamed

class MultichainDApp(val url: String) : AssetBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultichainDApp) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "MultichainDApp(url=$url)"
    }
}
