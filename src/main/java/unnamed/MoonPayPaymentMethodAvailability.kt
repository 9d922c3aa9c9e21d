/*
 * Deserializable availability of a MoonPay payment method with its reasons; absent fields decode
 * as inactive with no reasons.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoonPayPaymentMethodAvailability(

        @SerialName(value = "active")
        val active: Boolean = false,

        @SerialName(value = "reasons")
        val reasons: List<String?> = emptyList(),

)
