package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The exchange API's merchant slug (io.exchangeapi.models.ExchangeMerchantSlug); [code] is its serial name.
 */
@Serializable
enum class AssetInfo3(val code: String) {
    @SerialName("mercuryo") mercuryo("mercuryo"),
    @SerialName("transak") transak("transak"),
    @SerialName("moonpay") moonpay("moonpay"),
    @SerialName("avanchange") avanchange("avanchange"),
    @SerialName("changelly") changelly("changelly"),
    @SerialName("wallet") wallet("wallet"),
}
