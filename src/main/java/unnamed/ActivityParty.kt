/*
 * Immutable serializable participant record whose equality, hash and string form all depend on
 * both the address and the optional display name.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents a participant in an activity
 */
@Serializable
class ActivityParty(
    val address: String,
    val name: String? = null
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ActivityParty -> false
        address != other.address -> false
        name != other.name -> false
        else -> true
    }

    /**
     * Uses the usual 31-multiplier scheme with 0 for a null name, so two parties that are equal
     * also hash the same.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ActivityParty(address=$address, name=$name)"
}
