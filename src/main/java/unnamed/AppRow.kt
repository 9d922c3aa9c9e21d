/*
 * Holds a url with an optional name and iconUrl, compared, hashed and printed field by field over
 * all three.
 */
package unnamed

class AppRow(
    val url: String,
    val name: String?,
    val iconUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppRow) return false
        if (url != other.url) return false
        if (name != other.name) return false
        if (iconUrl != other.iconUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null name or iconUrl adds 0 before the next multiply by 31, matching equals, which
        // treats two nulls in the same slot as equal.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppRow(url=${url}, name=${name}, iconUrl=${iconUrl})"
    }
}
