package unnamed
import kotlinx.serialization.Serializable as RouteTarget

/**
 * Both fields default to null, so an empty PriceEntry() is valid.
 */
@RouteTarget
data class PriceEntry(
    val ticker: String? = null,
    val markPrice: String? = null
) {
    companion object
}
