/*
 * Holds a session's chains, accounts, methods and events; only chains may be null.
 */
package unnamed

data class Session(
    val chains: List<Any?>?,
    val accounts: List<Any?>,
    val methods: List<Any?>,
    val events: List<Any?>,
) : Session7() {
    override fun toString(): String =
            "Session(chains=$chains, accounts=$accounts, methods=$methods, events=$events)"
}
