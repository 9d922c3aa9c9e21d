/*
 * Wraps a single URL as a P2PAction: two instances are equal exactly when their url strings are
 * equal, and the hash is the url's own hash.
 */
package unnamed

public class OpenP2PUrl(public val url: String) : P2PAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenP2PUrl) {
            return false
        }

        if (url != other.url) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "OpenP2P(url=$url)"
    }
}
