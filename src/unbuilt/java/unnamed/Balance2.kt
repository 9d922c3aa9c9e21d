/*
 * Serializable balance with fiat totals by key, positions, and an update time that needs a
 * contextual serializer.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Balance2(
    val totalFiat: Map<String, String>,
    @Contextual
    val updatedAt: OffsetDateTime,
    val positions: List<LingoBalancePosition>,
)
