/*
 * Serializable metric for a position close and its duration; the two-argument constructor fills
 * type with "position_close".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PositionCloseMetric(
    val id: String,
    val type: String,
    val durationMs: Long,
) : ResponseCallback {
    constructor(id: String, durationMs: Long) : this(id, "position_close", durationMs)

    override fun toString(): String =
        "ClientMetricPositionClose(id=$id, type=$type, durationMs=$durationMs)"
}
