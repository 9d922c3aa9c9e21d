/*
 * Holds the full base amount, an optional partial-close range and an unavailability status.
 */
package unnamed

data class PerpsCloseBounds(
    val fullBaseAmount: Long,
    val minPartialBaseAmount: Long? = null,
    val maxPartialBaseAmount: Long? = null,
    val unavailable: BoundsStatus? = null,
)
