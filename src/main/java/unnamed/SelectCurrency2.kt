/*
 * Data class wrapping one WalletCurrency, marked with ParcelableStubMarker.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency

data class SelectCurrency2(
    val currency: WalletCurrency
): ParcelableStubMarker
