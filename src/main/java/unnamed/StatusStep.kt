package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One stage of a MoonPay transaction; every field may be absent from the input.
 */
@Serializable
@SerialName("com.peldevex.deposit.multicoin.moonpay.api.MoonPayTransactionDetails.Stage")
data class StatusStep(
    val kind: String? = null,
    val name: String? = null,
    val status: String? = null,
    @SerialName("failureReason") val reason: String? = null,
)
