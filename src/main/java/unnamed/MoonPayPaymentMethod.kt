/*
 * Declares a serializable data class describing a payment method by type and title, with optional
 * subtitle, icon URL and badge.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MoonPayPaymentMethod(
    val type: String,
    val title: String,
    val subtitle: String? = null,
    val iconUrl: String? = null,
    val badge: String? = null,
) {
    companion object {
    }
}
