/*
 * Serializable report pairing a crypto purchase with its source and UTM parameters.
 */
package unnamed

import com.peldevex.bus.core.contract.UtmParameters
import kotlinx.serialization.Serializable

@Serializable
data class BuyCryptoReport(
    val from: BuyCryptoSource,
    val utm: UtmParameters,
    val purchase: BuyCryptoPurchase
)
