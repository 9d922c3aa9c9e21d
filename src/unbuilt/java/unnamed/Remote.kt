/*
 * A RemoteSource pairing an optional URL with a preview string; a null URL hashes as 0 and equals
 * only another Remote whose URL is also null.
 */
package unnamed

class Remote(val url: String?, val preview: String) : RemoteSource {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Remote) return false

        if (url != other.url) return false
        if (preview != other.preview) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + preview.hashCode()
        return result
    }

    override fun toString(): String = "Remote(url=$url, preview=$preview)"
}
