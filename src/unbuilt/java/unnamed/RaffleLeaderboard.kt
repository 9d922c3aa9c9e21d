/*
 * Holds a serializable leaderboard entry with point totals as strings, a top list, and an optional
 * next hold time, rank and result.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlin.Lazy

import java.time.OffsetDateTime

/**
 * The null defaults make the last three properties optional when decoding.
 */
@Serializable
data class RaffleLeaderboard(
    val tradePoints: String,
    val holdPoints: String,
    val points: String,
    val top: List<Any?>,
    val nextHoldAt: OffsetDateTime? = null,
    val rank: Int? = null,
    val result: RaffleResult? = null,
) {
    /**
     * PUBLICATION mode may run a factory on several threads at once but keeps one result.
     */
    companion object {
        /**
         * Seven slots in property order; only top and nextHoldAt get serializers.
         */
        val childSerializers: Array<Lazy<*>?> = arrayOf<Lazy<*>?>(
            null,
            null,
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                SerializerFactory2(20)
            ),
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                SerializerFactory2(21)
            ),
            null,
            null
        )
    }
}
