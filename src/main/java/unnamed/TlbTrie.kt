/*
 * Mutable binary trie node with optional left and right children and an optional value, compared
 * and hashed by recursing through both subtrees.
 */
package unnamed

class TlbTrie(
    @JvmField var left: TlbTrie? = null,
    @JvmField var right: TlbTrie? = null,
    @JvmField var value: ProtoDelegate? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TlbTrie) return false

        if (left != other.left) return false
        if (right != other.right) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Folds the child and value hashes with multiplier 31, counting null as 0, so a bare node
     * hashes to 0; changing any node below changes this hash.
     */
    override fun hashCode(): Int {
        var result = left?.hashCode() ?: 0
        result = 31 * result + (right?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TlbTrie(left=$left, right=$right, value=$value)"
}
