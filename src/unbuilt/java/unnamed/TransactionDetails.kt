/*
 * Holds a transaction's account id and list items, plus its fee in coin and fiat, each as an
 * amount and as display text.
 */
package unnamed

import com.peldevex.icu.Coins

data class TransactionDetails(
    val accountId: String,
    val items: List<TransactionListItem>,
    val fee: Coins,
    val feeFormat: CharSequence,
    val feeFiat: Coins,
    val feeFiatFormat: CharSequence,
) {
    /**
     * Prints the class as "Details".
     */
    override fun toString(): String =
        "Details(accountId=$accountId, items=$items, fee=$fee, feeFormat=$feeFormat, feeFiat=$feeFiat, feeFiatFormat=$feeFiatFormat)"
}
