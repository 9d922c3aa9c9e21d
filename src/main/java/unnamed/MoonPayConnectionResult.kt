/*
 * Serializable result of a MoonPay connection attempt, with its status and optional credentials,
 * customer, mismatch flag and reason.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MoonPayConnectionResult(
    val status: ConnectionState2,
    val encryptedCredentials: String? = null,
    val customer: MoonPayCustomer? = null,
    val mismatch: Boolean? = null,
    val reason: String? = null,
)
