package unnamed

/**
 * Runs the request selected by [kind] on [owner] for the tag carried in the
 * first component of a pair.
 */
class PairHandler(
    private val owner: TradeViewModel,
    private val kind: Byte,
) {

    suspend operator fun invoke(
        message: Pair<*, *>,
    ): Any? {
        // The first component must be a String, or ClassCastException is thrown.
        val requestId = message.first as String
        return owner.runSafely(TagRequestTask(owner, requestId, null, kind))
    }
}
