/*
 * Serializable record for an exchange merchant: id, display text, image, fee string and a list of
 * buttons.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class ExchangeMerchantInfo(
    val id: String,
    val title: String,
    val description: String,
    val image: String,
    val fee: String,
    val buttons: List<ExchangeMerchantInfoButton>,
)
