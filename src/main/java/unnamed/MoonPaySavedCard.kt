/*
 * Serializable saved-card record. Only id is required, and every other field, including the nested
 * availability, defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MoonPaySavedCard(val id: String, val type: String? = null, val cardType: String? = null, val brand: String? = null, val last4: String? = null, val expirationMonth: String? = null, val expirationYear: String? = null, val availability: MoonPayPaymentMethodAvailability? = null)
