/*
 * Groups wallet, ramp mode, asset, payment method, analytics source, optional fiat and UTM
 * parameters.
 */
package unnamed

import com.peldevex.bus.core.contract.UtmParameters

data class RampAmountData(
    val walletId: String,
    val rampType: RampMode,
    val assetId: String,
    val paymentMethodType: String,
    val analyticsFrom: Account5,
    val fiat: String?,
    val utm: UtmParameters
)
