/*
 * Serializable record of one awarded raffle entry; awardedAt is Contextual, so the serializers
 * module in use must supply an OffsetDateTime serializer.
 */
package unnamed

import java.time.OffsetDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class RaffleHistoryItem public constructor(
	public val id: String,
	@Contextual
	public val awardedAt: OffsetDateTime,
	public val iconId: String,
	public val title: String,
	public val tickets: Int,
)
