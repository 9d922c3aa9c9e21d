package unnamed

import kotlinx.serialization.Serializable
import unnamed.AssetVerification as Verification

/** Reference to an asset. */
@Serializable
data class AssetRef(
  val assetType: AssetType,
  val id: String,
  val symbol: String,
  val name: String,
  val decimals: Int,
  val trustScore: Int,
  val imageUrl: String,
  val isScam: Boolean,
  val verification: Verification,
  val referenceId: String? = null,
  val perps: PerpMarket? = null,
  val perpMarkets: List<PerpMarket>? = null,
)
