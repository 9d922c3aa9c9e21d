/*
 * Serializable ticker and mark price pair; each defaults to null when absent.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class PriceEntry(
    val ticker: String? = null,
    val markPrice: String? = null
) {
    companion object
}
