/*
 * Bundles a transfer query with its resources, fee, fee options, and usdtRequiredTrx amount.
 */
package unnamed

import com.peldevex.icu.Coins

data class UsdtPrepareBlock(
    val transfer: QueryRequest,
    val resources: Resources,
    val fee: Fee,
    val feeOptions: FeeOptions,
    val usdtRequiredTrx: Coins,
)
