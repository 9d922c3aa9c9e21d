/*
 * Holds one group node with a depth, id, name and a list of children, and gives it value
 * semantics: equals compares all four fields, hashCode mixes all four, and toString prints them as
 * Group(...).
 */
package unnamed

public final class CategoryGroup(
    @JvmField public final val depth: Int,
    @JvmField public final val id: String,
    @JvmField public final val name: String,
    @JvmField public final val children: List<Any?>
) : CategoryNode {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Children are compared with List equality, so two groups match only if their child lists
        // hold equal elements in the same order.
        return other is CategoryGroup && this.id == other.id && this.name == other.name &&
                this.depth == other.depth && this.children == other.children
    }

    public override fun hashCode(): Int {
        val hashCode = this.id.hashCode()
        return this.children.hashCode() + Helpers.combineHash(
            this.depth, HashCodes.hashString(hashCode * 31, this.name, 31), 31
        )
    }

    public override fun toString(): String =
        "Group(id=" + this.id + ", name=" + this.name + ", depth=" + this.depth +
                ", children=" + this.children + ")"
}
