/*
 * Holds one immutable snapshot of exchange screen state: three optional layout items, an optional
 * ramp asset, and two availability flags that both default to true.
 */
package unnamed

import com.peldevex.deposit.screens.method.RampAsset

data class ExchangeData(
    val fiatItem: ExchangeLayoutItem? = null,
    val cryptoItem: ExchangeLayoutItem? = null,
    val cryptoAsset: RampAsset? = null,
    val stablecoinItem: ExchangeLayoutItem? = null,
    val isExchangeAvailable: Boolean = true,
    val isSendAvailable: Boolean = true
): MarkerInterface2 {
    /**
     * Replaces the generated text so it starts with "Data(" and lists all six properties in
     * declaration order.
     */
    override fun toString(): String =
        "Data(fiatItem=$fiatItem, cryptoItem=$cryptoItem, cryptoAsset=$cryptoAsset, " +
            "stablecoinItem=$stablecoinItem, isExchangeAvailable=$isExchangeAvailable, " +
            "isSendAvailable=$isSendAvailable)"
}
