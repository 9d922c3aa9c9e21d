package unnamed

/**
 * What a planning or signing step gives back: its result, or the error that stopped it (callers
 * pass one of the two and null for the other).
 */
class PlanResult(@JvmField val result: Any?, @JvmField val error: Any?) {
    companion object {
        @JvmStatic
        fun success(result: Any?): PlanResult = PlanResult(result, null)
    }
}
