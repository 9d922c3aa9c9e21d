/*
 * Classifies a ramp between two currency assets: a fiat source means a buy, a fiat target means a
 * sell, and two non-fiat assets mean a swap. It also picks out the non-fiat side as the ramp asset
 * and the other side as the counterpart.
 */
package unnamed

import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.screens.method.RampAsset

data class RampAmountData(
    val assetFrom: RampAsset,
    val assetTo: RampAsset,
    val paymentMethodType: String,
    val walletId: String?,
    val analyticsFrom: Account5,
    val utm: UtmParameters
) {
    /**
     * Non-null only for a non-fiat currency. Both assets must be RampAsset.Currency, or this cast
     * throws during construction.
     */
    private val fromCode: String? = (assetFrom as RampAsset.Currency).currency.takeUnless { it.isFiat }?.code
    private val toCode: String? = (assetTo as RampAsset.Currency).currency.takeUnless { it.isFiat }?.code
    val operationType = if (fromCode == null) {
        OperationType2.buy
    } else if (toCode == null) {
        OperationType2.sell
    } else {
        OperationType2.swap
    }
    /**
     * A crypto-to-crypto pair reaches the last branch, which logs and throws, so a swap cannot be
     * constructed as ramp data.
     */
    val rampType = if (fromCode == null) {
        RampMode.RampOn
    } else if (toCode == null) {
        RampMode.RampOff
    } else {
        Logger3.fail("Can't be so!")
        throw NullPointerException()
    }
    /**
     * The non-fiat side: assetTo when buying, assetFrom when selling.
     */
    val rampAsset: RampAsset = if (fromCode != null) assetFrom else assetTo
    val otherAsset: RampAsset = if (fromCode != null) assetTo else assetFrom
    val rampAssetId = (rampAsset as RampAsset.Currency).currency.id
    val otherAssetId = (otherAsset as RampAsset.Currency).currency.id
}
