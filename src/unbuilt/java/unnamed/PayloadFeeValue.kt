/*
 * Serializable fee value pairing a type and asset id with its fee data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class PayloadFeeValue(
   public val type: String,
   public val assetId: String,
   public val `data`: FeeValueData
) : PayloadFeeValueBase
