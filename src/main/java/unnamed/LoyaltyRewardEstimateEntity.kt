package unnamed
import kotlinx.serialization.Serializable as sbi

/**
 * total stays a string and is not parsed into a number here.
 */
@sbi
data class LoyaltyRewardEstimateEntity(
    val total: String,
) {
    companion object
}
