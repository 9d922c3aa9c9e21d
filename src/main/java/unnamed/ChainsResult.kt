package unnamed

/**
 * State of a new-networks session: running over its chains, or finished with the chains added.
 */
interface ChainsResult {
    val chains: List<Any?>
}
