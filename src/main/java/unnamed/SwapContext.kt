/*
 * Holds a tick with an optional slippageBps and an optional refresh string, and compares, hashes
 * and prints instances by all three, so equal instances always hash alike.
 */
package unnamed

class SwapContext(
    val tick: Int,
    val slippageBps: Int?,
    val refresh: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SwapContext) {
            return false
        }
        if (tick != other.tick) {
            return false
        }
        if (refresh != other.refresh) {
            return false
        }
        if (slippageBps != other.slippageBps) {
            return false
        }
        return true
    }

    /**
     * Fields are folded as ((tick * 31) + refresh hash) * 31 + slippageBps hash, with 0 for nulls;
     * tick 1, null refresh and slippageBps 5 give 966.
     */
    override fun hashCode(): Int {
        val result = tick.hashCode() * 31
        val withRefresh = (result + (refresh?.hashCode() ?: 0)) * 31
        return withRefresh + (slippageBps?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "SwapContext(tick=$tick, refresh=$refresh, slippageBps=$slippageBps)"
}
