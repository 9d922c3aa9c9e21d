/*
 * Immutable holder for the formatted remaining and converted amounts, the converted Coins value, a
 * currency code and display flags.
 */
package unnamed

import com.peldevex.icu.Coins

data class SendAmountState(
    val remainingFormat: CharSequence,
    val convertedFormat: CharSequence,
    val converted: Coins,
    val insufficientBalance: Boolean,
    val currencyCode: String,
    val amountCurrency: Boolean,
    val hiddenBalance: Boolean
)
