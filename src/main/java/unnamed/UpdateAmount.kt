/*
 * Wraps one text value as UpdateContent. equals, hashCode and toString use only that text, so
 * instances with equal text work interchangeably as keys.
 */
package unnamed

/** @suppress */
internal class UpdateAmount(val text: String) : UpdateContent {

    override fun toString(): String = "UpdateAmount(text=$text)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateAmount) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }
}
