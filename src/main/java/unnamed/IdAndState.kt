/*
 * Holds a work ID with its WorkManager state as a value type; equality compares both fields, but
 * hashCode requires both to be set.
 */
package unnamed

import androidx.work.WorkInfo

class IdAndState {
    @JvmField
    var id: String? = null

    @JvmField
    var state: WorkInfo.State? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false
        if (id != other.id) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        // A null id or state throws NullPointerException here through the !! operator.
        return id!!.hashCode() * 31 + state!!.hashCode()
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=$state)"
    }
}
