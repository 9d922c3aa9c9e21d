/*
 * Immutable data class grouping a wallet id, ramp mode, asset id, analyticsFrom holder, optional
 * preferred currency and UTM parameters.
 */
package unnamed

import com.peldevex.bus.core.contract.UtmParameters

public data class PaymentMethodFeatureData(
   public final val walletId: String,
   public final val rampType: RampMode,
   public final val assetId: String,
   public final val analyticsFrom: AccountHolder,
   public final val preferredCurrency: String?,
   public final val utm: UtmParameters
)
