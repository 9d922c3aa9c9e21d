package unnamed

/**
 * Nested scroll connection that hands leftover scroll and fling to [source] while [enabled];
 * when disabled it consumes nothing.
 */
class ToggleableSource(
    @JvmField val source: ScrollLogic,
    @JvmField var enabled: Boolean
) : ScrollConnection {

    override fun onPostScroll(
        consumed: Long,
        kind: Int,
        available: Long
    ): Long {
        if (enabled) {
            val logic = source
            // While a scroll is already in progress, nothing is consumed and 0 is returned.
            if (!logic.state.isScrollInProgress) {
                // The delta is reversed before dispatch and back after, so the returned amount is
                // in the caller's direction.
                return logic.toOffset(
                    logic.reverseIfNeeded(
                        logic.state.dispatchRawDelta(logic.reverseIfNeeded(logic.toAxisValue(available)))
                    )
                )
            }
        }
        return 0L
    }

    override suspend fun onPostFling(
        consumed: Long,
        available: Long
    ): PackedVelocity {
        var result = 0L
        if (enabled) {
            val logic = source
            // Only fling what is left when no fling is already running.
            if (!logic.isFlinging) {
                result = logic.doFling(available).packedValue
            }
            // When a fling is already running, result is still 0 here, so all of available is
            // returned.
            result = PackedVelocity.minus(available, result)
        }
        return PackedVelocity(result)
    }
}
