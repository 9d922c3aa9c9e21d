/*
 * Holds one page of staking rewards: an optional total, a total count, a fetched count and the
 * reward items, compared field by field.
 */
package unnamed

import com.peldevex.icu.Coins

import java.util.ArrayList

public class StakingRewardsPage(
    public val total: Coins?,
    public val totalCount: Int,
    public val fetchedCount: Int,
    public val items: ArrayList<StakingRewardInfo>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StakingRewardsPage) {
            return false
        }
        if (total != other.total) {
            return false
        }
        if (totalCount != other.totalCount) {
            return false
        }
        if (fetchedCount != other.fetchedCount) {
            return false
        }
        // Compares items element by element through the list's equals, so two pages holding equal
        // rewards in the same order match even when they use different ArrayList instances.
        if (items != other.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null total contributes 0, and the remaining fields are folded in with multiplier 31.
        var result = total?.hashCode() ?: 0
        result = 31 * result + totalCount.hashCode()
        result = 31 * result + fetchedCount.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "StakingRewardsPage(total=$total, totalCount=$totalCount, fetchedCount=$fetchedCount, items=$items)"
    }
}
