/*
 * Wraps a string id as an Identifiable whose title is that same id, and compares and hashes
 * instances by id alone.
 */
package unnamed

class MultichainId(@JvmField val id: String) : Identifiable {
    override fun getId(): String = id

    override fun getTitle(): String = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultichainId) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode() = id.hashCode()

    override fun toString() = "Multichain(id=$id)"
}
