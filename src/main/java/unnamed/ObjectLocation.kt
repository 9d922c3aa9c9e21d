/*
 * Pairs an integer group with an optional data offset as a value whose equality and hash use
 * exactly these two fields; a null dataOffset hashes as 0 and equals only another null.
 */
package unnamed

public class ObjectLocation(
    public val group: Int,
    public val dataOffset: Int?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectLocation) return false

        if (group != other.group) return false
        if (dataOffset != other.dataOffset) return false

        return true
    }


    override fun hashCode(): Int {
        var result = group.hashCode()
        result = 31 * result + (dataOffset?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String = "ObjectLocation(group=$group, dataOffset=$dataOffset)"

}
