/*
 * Immutable value pairing a source wallet currency with a target ramp asset, plus an optional
 * wallet id, an analytics source and UTM parameters.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.screens.method.RampAsset

public data class BuyWithCryptoData(
    public val from: WalletCurrency,
    public val to: RampAsset,
    public val walletId: String?,
    public val analyticsFrom: CoroutineScopeHolder2,
    public val utm: UtmParameters,
)
