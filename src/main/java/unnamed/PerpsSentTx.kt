/*
 * Pairs a transaction hash with an integer transaction type code, compared by value.
 */
package unnamed

data class PerpsSentTx(
    val txType: Int,
    val txHash: String,
)
