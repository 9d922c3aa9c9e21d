/*
 * Serializable record of value, createdLt and an optional source, defaulting to zero, zero and
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class GarvoRaMessage public constructor(
	public val value: Long = 0,
	public val createdLt: Long = 0,
	public val source: GarvoRaAddress? = null,
)
