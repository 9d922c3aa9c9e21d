/*
 * Each constant is tied to its lowercase wire name through SerialName. With default settings,
 * decoding a name outside these twelve fails instead of falling back to some constant.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The exchange API's payment method type (io.exchangeapi.models.ExchangePaymentMethodType).
 */
@Serializable
enum class ConnectionType4 {
    @SerialName("card") card,
    @SerialName("card_mir") card_mir,
    @SerialName("apple_pay") apple_pay,
    @SerialName("google_pay") google_pay,
    @SerialName("paypal") paypal,
    @SerialName("sepa") sepa,
    @SerialName("venmo") venmo,
    @SerialName("revolut") revolut,
    @SerialName("pix") pix,
    @SerialName("volt") volt,
    @SerialName("p2p") p2p,
    @SerialName("ach") ach,
}
