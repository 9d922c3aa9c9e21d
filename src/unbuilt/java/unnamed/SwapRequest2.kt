/*
 * Serializable swap request naming optional sell and buy asset ids plus an initiator and UTM
 * parameters. Every field has a default, so all four can be omitted, and equality and hashing
 * cover all four fields.
 */
package unnamed

import com.peldevex.bus.core.contract.UtmParameters
import kotlinx.serialization.Serializable

@Serializable
data class SwapRequest2(val sellAssetId: String? = null, val buyAssetId: String? = null, val initiator: InitiatorModel = InitiatorModel.User, val utm: UtmParameters = UtmParameters.DEFAULT) : SwapRequest {
	override fun hashCode(): Int {
		// A null asset id adds 0 to the hash, so two requests with both ids null hash differently
		// only through initiator and utm.
		var resultHash: Int = if (sellAssetId != null) sellAssetId.hashCode() else 0
		resultHash = resultHash * 31 + (if (buyAssetId != null) buyAssetId.hashCode() else 0)
		resultHash = resultHash * 31 + initiator.hashCode()
		resultHash = resultHash * 31 + utm.hashCode()
		return resultHash
	}

	override fun equals(value: Any?): Boolean {
	  if (this === value) return true
	  if (value !is SwapRequest2) return false
	  val other: SwapRequest2 = value
	  if (sellAssetId != other.sellAssetId) return false
	  if (buyAssetId != other.buyAssetId) return false
	  if (initiator != other.initiator) return false
		if (utm != other.utm) {
		  return false
		}
		return true
	}

	override fun toString(): String {
	  return "Swap(sellAssetId=" + sellAssetId + ", buyAssetId=" + buyAssetId + ", initiator=" + initiator + ", utm=" + utm + ')'
	}
}
