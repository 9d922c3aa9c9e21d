/*
 * Bundles the starting ramp asset, ramp mode and section filter with optional currency, wallet and
 * asset identifiers, plus several short-named nullable strings.
 */
package unnamed

import com.peldevex.deposit.screens.method.RampAsset

data class PaymentMethodFeatureData(
    val initialAsset: RampAsset?,
    val rampType: RampMode,
    val ft: String?,
    val tn: String?,
    val tt: String?,
    val fn: String?,
    val cm: String?,
    val sectionFilter: SectionFilter,
    val preferredCurrency: String?,
    val walletId: String?,
    val assetId: String?,
)
