package unnamed

/**
 * A subscription message together with its publishing metadata.
 */
data class SubscriptionData(
    val topic: String,
    val message: String,
    val publishedAt: Long,
    val attestation: String?,
    val tag: Int,
)
