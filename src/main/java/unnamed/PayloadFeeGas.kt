package unnamed

import kotlinx.serialization.Serializable

/**
 * Implements PayloadFee and is serializable through its three constructor properties.
 */
@Serializable
public data class PayloadFeeGas(
  public val type: String,
  public val assetId: String,
  public val data: PayloadFeeGasData,
) : PayloadFee
