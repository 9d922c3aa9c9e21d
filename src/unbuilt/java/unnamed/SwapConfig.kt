/*
 * Acts as a value key for a pair of asset ids: equals and hashCode use only the two ids, treating
 * null as hash 0, while each instance reports the expiry from SwapRepository.EXPIRY.
 */
package unnamed

class SwapConfig(val fromAssetId: String?, val toAssetId: String?) : ExpiringConfig {
    val ttlMillis = SwapRepository.EXPIRY
    override fun expiryMillis(): Long = ttlMillis
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SwapConfig -> false
        fromAssetId != other.fromAssetId -> false
        toAssetId != other.toAssetId -> false
        else -> true
    }
    override fun hashCode(): Int = (fromAssetId?.hashCode() ?: 0) * 31 + (toAssetId?.hashCode() ?: 0)
    override fun toString(): String = "Config(fromAssetId=$fromAssetId, toAssetId=$toAssetId)"
}
