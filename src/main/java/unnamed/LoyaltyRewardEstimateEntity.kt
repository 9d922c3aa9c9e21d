/*
 * Serializable holder for a single reward total kept as a string.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyRewardEstimateEntity(
    val total: String,
) {
    companion object
}
