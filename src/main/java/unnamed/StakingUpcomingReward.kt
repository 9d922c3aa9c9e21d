package unnamed

import com.peldevex.icu.Coins

/**
 * Two rewards are equal only when amount and roundEndSeconds both match; hashCode combines the
 * same fields.
 */
class StakingUpcomingReward(
    val amount: Coins,
    val roundEndSeconds: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StakingUpcomingReward) return false
        if (amount != other.amount) return false
        if (roundEndSeconds != other.roundEndSeconds) return false
        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + roundEndSeconds.hashCode()
        return result
    }

    override fun toString(): String {
        return "StakingUpcomingReward(amount=$amount, roundEndSeconds=$roundEndSeconds)"
    }
}
