package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A merchant's button: its title and the url it opens. */
@Serializable
@SerialName("io.exchangeapi.models.ExchangeMerchantInfoButton")
data class ExchangeMerchantInfoButton(
    val title: String,
    val url: String,
)
