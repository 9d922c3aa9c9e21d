/*
 * Serializable result of an exchange request. Amounts, deposit limits and rate are kept as
 * strings, and the two extra-id fields are null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeResult(
    val id: String,
    val payinAddress: String,
    val amountExpectedFrom: String,
    val amountExpectedTo: String,
    val status: String,
    val minDeposit: String,
    val maxDeposit: String,
    val rate: String,
    val estimatedDuration: Int,
    val payinExtraId: String? = null,
    val extraIdName: String? = null,
) {
    companion object
}
