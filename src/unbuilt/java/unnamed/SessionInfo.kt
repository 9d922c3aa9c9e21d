/*
 * Immutable session value whose chain list may be null; its toString labels it Session rather than
 * SessionInfo.
 */
package unnamed

data class SessionInfo(
    val chains: List<Any?>?,
    val accounts: List<Any?>,
    val methods: List<Any?>,
    val events: List<Any?>,
) : SessionModel() {
    override fun toString(): String =
        "Session(chains=$chains, accounts=$accounts, methods=$methods, events=$events)"
}
