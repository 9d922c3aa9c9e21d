/*
 * Serializable record of a transaction's details where only id is required. Fields missing from
 * the input decode to an empty status, null values or no stages.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.MoonPayCustomer as Customer
import unnamed.StatusStep as Stage

@Serializable
data class MoonPayTransactionDetails(
    val id: String,
    val status: String = "",
    val transactionHash: String? = null,
    val customer: Customer? = null,
    val stages: List<Stage> = emptyList(),
    val createdAt: String? = null
)
