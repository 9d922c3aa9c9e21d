/*
 * Holds a session's chains, accounts, methods and events lists as a value object. Equality and
 * hash code compare all four lists by their contents, a null chains list hashes as 0, and toString
 * prints the lists under the name Session.
 */
package unnamed

class Session2(
    @JvmField val chains: List<Any?>?,
    @JvmField val accounts: List<Any?>,
    @JvmField val methods: List<Any?>,
    @JvmField val events: List<Any?>
) : ProposalBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session2) return false

        val session = other
        if (chains != session.chains) return false
        if (accounts != session.accounts) return false
        if (methods != session.methods) return false
        if (events != session.events) return false

        return true
    }

    override fun hashCode(): Int {
        var result = chains?.hashCode() ?: 0
        result = 31 * result + accounts.hashCode()
        result = 31 * result + methods.hashCode()
        result = 31 * result + events.hashCode()
        return result
    }

    override fun toString(): String {
        return "Session(chains=" + chains + ", accounts=" + accounts + ", methods=" + methods + ", events=" + events + ")"
    }
}
