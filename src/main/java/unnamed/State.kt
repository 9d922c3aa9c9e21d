/*
 * Immutable snapshot of an optional current string and the set of waiting strings.
 */
package unnamed

data class State(
    val current: String?,
    val waiting: Set<String>
)
