/*
 * Wraps a string as a ValueWrapper3 whose equality and hash code depend only on that string.
 */
package unnamed

class TextValue(
    override val value: String
) : ValueWrapper3() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextValue) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
