package unnamed

/**
 * total stays a string and is not parsed into a number here.
 */
@sbi
data class LoyaltyRewardEstimateEntity(
    val total: String,
) {
    companion object
}
