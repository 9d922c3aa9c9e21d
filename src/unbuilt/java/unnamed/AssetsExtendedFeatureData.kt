/*
 * Holds the values passed together as one unit: wallet id, deposit screen, ramp mode, analytics
 * origin, optional preferred currency and UTM parameters.
 */
package unnamed

import com.peldevex.bus.core.contract.UtmParameters

data class AssetsExtendedFeatureData(
    val walletId: String,
    val depositScreen: RampScreen,
    val rampType: RampMode,
    val analyticsFrom: Account5,
    val preferredCurrency: String?,
    val utm: UtmParameters,
)
