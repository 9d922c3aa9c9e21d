/*
 * Pairs an Int with any value as a key compared by both parts; an enum right side hashes by
 * ordinal, so left 2 with an enum of ordinal 3 hashes to 65.
 */
package unnamed

class JoinedKey(
    val left: Int,
    val right: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is JoinedKey) {
                return false
            } else if (this.left != other.left || this.right != other.right) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        return this.left * 31 + (if (this.right is Enum<*>) this.right.ordinal else this.right?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "JoinedKey(left=${this.left}, right=${this.right})"
    }
}
