package unnamed

import kotlinx.serialization.Serializable

/**
 * Optional fields default to null when absent from the payload.
 */
@Serializable
public data class RewardItem(
    public val timestampSeconds: Long,
    public val roundId: Long? = null,
    public val rewardNano: Long? = null,
    public val apyFraction: Double? = null
) {
    /**
     * Prints "Item(" rather than the class name, and null fields print as "null".
     */
    override fun toString(): String =
        "Item(timestampSeconds=" + timestampSeconds + ", roundId=" + roundId + ", rewardNano=" + rewardNano + ", apyFraction=" + apyFraction + ")"
}
