/*
 * Serializable payment-method entry; capabilities and availability decode as null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class MoonPayPaymentMethodConfig(
    val type: String,
    val capabilities: MoonPayPaymentMethodCapabilities? = null,
    val availability: MoonPayPaymentMethodAvailability? = null,
)
