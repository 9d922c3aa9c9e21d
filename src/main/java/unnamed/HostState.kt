/*
 * Value type that pairs an untyped host with its list of entries.
 */
package unnamed

data class HostState(
    val host: Any?,
    val entries: List<Any?>,
)
