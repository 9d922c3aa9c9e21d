/*
 * Wraps a string as a BaseValue whose equality and hash depend only on that text.
 */
package unnamed

class Header(val text: String) : BaseValue() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Header) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    /**
     * Output labels the text t, not text.
     */
    override fun toString(): String {
        return "Header(t=$text)"
    }

}
