/*
 * Describes a serializable gas-type payload fee, mapping the JSON key "asset_id" to assetId.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class PayloadFeeGas(
  public val type: String,
  @SerialName("asset_id")
  public val assetId: String,
  public val data: PayloadFeeGasData,
) : PayloadFee
