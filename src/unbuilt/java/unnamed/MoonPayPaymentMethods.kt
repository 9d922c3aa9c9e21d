/*
 * Serializable holder for a list of payment method sources.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MoonPayPaymentMethods(
    val methods: List<Source>
)
